/*
 * Mutable bean describing one component with string ids, a name and grouping fields plus three int
 * fields, filled only through setters since it has just the implicit no-argument constructor. Its
 * idform string uses the same field name that Form gives its own id.
 */
package com.synobex.model;

public class Component {

    private String idcomponent;
    private String idform;
    private String componentname;
    private String componentgroup;
    private String autogroup;
    /**
     * flag, hasvalue and isvisible are plain ints with no range check; a fresh object holds 0 in
     * each until a setter runs, while the string fields hold null.
     */
    private int flag;
    private int hasvalue;
    private int isvisible;

    public String getIdcomponent() {
        return idcomponent;
    }

    public void setIdcomponent(String idcomponent) {
        this.idcomponent = idcomponent;
    }

    public String getIdform() {
        return idform;
    }

    public void setIdform(String idform) {
        this.idform = idform;
    }

    public String getComponentname() {
        return componentname;
    }

    public void setComponentname(String componentname) {
        this.componentname = componentname;
    }

    public String getComponentgroup() {
        return componentgroup;
    }

    public void setComponentgroup(String componentgroup) {
        this.componentgroup = componentgroup;
    }

    public String getAutogroup() {
        return autogroup;
    }

    public void setAutogroup(String autogroup) {
        this.autogroup = autogroup;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getHasvalue() {
        return hasvalue;
    }

    public void setHasvalue(int hasvalue) {
        this.hasvalue = hasvalue;
    }

    public int getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(int isvisible) {
        this.isvisible = isvisible;
    }
}
