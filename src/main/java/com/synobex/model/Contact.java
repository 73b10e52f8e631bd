/*
 * Holds a contact's name, phone and a checkbox state; equality and hashing use only name and
 * phone, so two contacts that differ just in the checkbox count as equal.
 */
package com.synobex.model;

public class Contact implements Comparable<Contact> {

    private String contactName;
    private String contactPhone;
    private boolean isCheckboxChecked;

    public Contact() {

    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public boolean isCheckboxChecked() {
        return isCheckboxChecked;
    }

    public void setCheckboxChecked(boolean checkboxChecked) {
        isCheckboxChecked = checkboxChecked;
    }

    @Override
    public int hashCode() {
        // Name and phone must both be non-null here, since each is dereferenced; the sum of the
        // two hashes wraps on int overflow but stays consistent.
        return getContactName().hashCode() + getContactPhone().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if ((o instanceof Contact) &&
                this.getContactName().equals(((Contact)o).getContactName()) &&
                this.getContactPhone().equals(((Contact)o).getContactPhone())) {
            return true;
        }
        return false;
    }

    @Override
    public int compareTo(Contact another) {
        // Every pair compares as equal, so a stable sort keeps the existing order.
        return 0;
    }
}
