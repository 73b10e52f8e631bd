/*
 * Parcelable record for one inspected object at a location: ids, an amount, free text, up to three
 * photo strings, four numeric readings and option settings. The readings use -1.0 as an unset
 * marker, which getValueX, getValueY and getValueZ turn into null and getValueU turns into 0.0.
 * writeToParcel and the Parcel constructor move the same 22 values in the same order.
 * idobjectgroup and extraId are not among them, so a copy rebuilt from a parcel has idobjectgroup
 * 0 and extraId null.
 */
package com.synobex.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class InternalItemDetail implements android.os.Parcelable {
	protected Integer idObject = 0;
	protected Integer amount = 0;
	protected Integer idLocation = 0;
	protected Integer idObjecttype = 0;
	private Integer idobjectgroup = 0;
	protected String note = null;
	protected String owner = null;
	protected String photo = null;
	protected String photo2 = null;
	protected String photo3 = null;
	protected String contact = null;
	/**
	 * -1.0 marks a reading as not set; the getters decide how that is reported.
	 */
	protected Double valueX = -1.0, valueY = -1.0, valueZ = -1.0, valueU = -1.0;
	protected Integer optiontype = 0, optionflag = 0;
	protected Integer optionlevel = 0;
	protected String name, caption;
	protected String phasa, line;
	private Integer extraId;
	protected boolean isNormal;

	public InternalItemDetail() {
	}

	/**
	 * Fills the main values. caption stays null, the option fields and idobjectgroup stay 0,
	 * extraId stays null and isNormal stays false.
	 */
	public InternalItemDetail(int idObject, int amount, int idLocation, int idObjectType, String note, String owner, String photo, String photo2, String photo3, String name, double X, double Y, double Z, double U, String contact, String line, String phasa) {
		this.idObject = idObject;
		this.amount = amount;
		this.idLocation = idLocation;
		this.idObjecttype = idObjectType;
		this.note = note;
		this.owner = owner;
		this.photo = photo;
		this.photo2 = photo2;
		this.photo3 = photo3;
		this.name = name;
		this.valueX = X;
		this.valueY = Y;
		this.valueZ = Z;
		this.valueU = U;
		this.contact = contact;
		this.line = line;
		this.phasa = phasa;
	}

	/**
	 * Sets only location, type and name. The readings stay at -1.0, so getValueX returns null and
	 * getValueU returns 0.0 until they are set.
	 */
	public InternalItemDetail(int idLocation, int idObjectType, String name) {
		this.idLocation = idLocation;
		this.idObjecttype = idObjectType;
		this.name = name;
	}

	/**
	 * Field initializers run before this body, so any field not read here, including idobjectgroup
	 * and extraId, keeps its default. isNormal is rebuilt from an int: 1 means true and any other
	 * value means false. A NullPointerException is swallowed, which leaves later fields at their
	 * defaults.
	 */
	public InternalItemDetail (Parcel in) {
		try{
			idObject = in.readInt();
			amount = in.readInt();
			idLocation = in.readInt();
			idObjecttype = in.readInt();
			valueX = in.readDouble();
			valueY = in.readDouble();
			valueZ = in.readDouble();
			valueU = in.readDouble();
			note = in.readString();
			owner = in.readString();
			photo = in.readString();
			photo2 = in.readString();
			photo3 = in.readString();
			line = in.readString();
			phasa = in.readString();
			name = in.readString();
			caption = in.readString();
			optiontype = in.readInt();
			optionflag = in.readInt();
			optionlevel = in.readInt();
			contact = in.readString();
			isNormal = (in.readInt() == 1);
		}catch (NullPointerException e){}
    }

	public Integer getIdObject() {
		return idObject;
	}

	public void setIdObject(Integer idObject) {
		this.idObject = idObject;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getIdLocation() {
		return idLocation;
	}

	public void setIdLocation(Integer idLocation) {
		this.idLocation = idLocation;
	}

	public Integer getIdObjecttype() {
		return idObjecttype;
	}

	public void setIdObjecttype(Integer idObjectType) {
		this.idObjecttype = idObjectType;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getPhoto2() {
		return photo2;
	}

	public void setPhoto2(String photo2) {
		this.photo2 = photo2;
	}

	public String getPhoto3() {
		return photo3;
	}

	public void setPhoto3(String photo3) {
		this.photo3 = photo3;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The comparison unboxes valueX, so a stored -1.0 comes back as null and any other value is
	 * returned unchanged.
	 */
	public Double getValueX() {
		return valueX == -1.0 ? null : valueX;
	}

	/**
	 * Null is stored as 0, not as the -1.0 marker, so getValueX afterwards returns 0.0 rather than
	 * null.
	 */
	public void setValueX(Double valueX) {
		this.valueX = valueX == null ? 0 : valueX;
	}

	public Double getValueY() {
		return valueY == -1.0 ? null : valueY;
	}

	public void setValueY(Double valueY) {
		this.valueY = valueY == null ? 0 : valueY;
	}

	public Double getValueZ() {
		return valueZ == -1.0 ? null : valueZ;
	}

	public void setValueZ(Double valueZ) {
		this.valueZ = valueZ == null ? 0 : valueZ;
	}

	/**
	 * Unlike the X, Y and Z getters, an unset reading comes back as 0.0 instead of null.
	 */
	public Double getValueU() {
		return valueU == -1 ? 0.0 : valueU;
	}

	/**
	 * Stores the argument as given, with none of the null mapping the other three setters do.
	 */
	public void setValueU(Double valueU) {
		this.valueU = valueU;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public String getPhasa() {
		return phasa;
	}

	public void setPhasa(String phasa) {
		this.phasa = phasa;
	}

	public boolean isNormal() {
		return isNormal;
	}

	public void setNormal(boolean normal) {
		isNormal = normal;
	}

	public static final Parcelable.Creator<InternalItemDetail> CREATOR
			= new Parcelable.Creator<InternalItemDetail>() {
		public InternalItemDetail createFromParcel(Parcel in) {
			return new InternalItemDetail(in);
		}

		public InternalItemDetail[] newArray(int size) {
			return new InternalItemDetail[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must mirror the Parcel constructor exactly. writeInt unboxes each Integer and
		// writeDouble each Double. If a null value throws a NullPointerException, it is caught,
		// and the parcel ends after the last value written.
		try {
			dest.writeInt(idObject);
			dest.writeInt(amount);
			dest.writeInt(idLocation);
			dest.writeInt(idObjecttype);
			dest.writeDouble(valueX);
			dest.writeDouble(valueY);
			dest.writeDouble(valueZ);
			dest.writeDouble(valueU);
			dest.writeString(note);
			dest.writeString(owner);
			dest.writeString(photo);
			dest.writeString(photo2);
			dest.writeString(photo3);
			dest.writeString(line);
			dest.writeString(phasa);
			dest.writeString(name);
			dest.writeString(caption);
			dest.writeInt(optiontype);
			dest.writeInt(optionflag);
			dest.writeInt(optionlevel);
			dest.writeString(contact);
			// Booleans go as 1 or 0, and the Parcel constructor reads 1 back as true.
			dest.writeInt(isNormal ? 1 : 0);
		}catch (NullPointerException e){}
	}

	public Integer getOptiontype() {
		return optiontype;
	}

	public void setOptiontype(Integer optiontype) {
		this.optiontype = optiontype;
	}

	public Integer getOptionflag() {
		return optionflag;
	}

	public void setOptionflag(Integer optionflag) {
		this.optionflag = optionflag;
	}

	public Integer getOptionlevel() {
		return optionlevel;
	}

	public void setOptionlevel(Integer optionlevel) {
		this.optionlevel = optionlevel;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public Integer getIdobjectgroup() {
		return idobjectgroup;
	}

	public void setIdobjectgroup(Integer idobjectgroup) {
		this.idobjectgroup = idobjectgroup;
	}

	public Integer getExtraId() {
		return extraId;
	}

	public void setExtraId(Integer extraId) {
		this.extraId = extraId;
	}
}
