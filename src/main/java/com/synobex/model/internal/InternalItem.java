/*
 * Parcelable holder for one location's item: its location id and name, an object group, a text
 * field, and a list of InternalItemDetail rows that travel with it between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order, with the detail list
 * last, because a Parcel is read back by position.
 */
package com.synobex.model.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class InternalItem implements android.os.Parcelable {
	protected int idLocation;
	protected String locationName;
	protected int idObjectGroup;
	/**
	 * Created empty by the no-argument and Parcel constructors. emptyItemData clears this list in
	 * place, so any other holder of the same list sees it emptied.
	 */
	protected ArrayList<InternalItemDetail> itemDetails;
	protected String pohonKeras;

	public InternalItem(){
		itemDetails = new ArrayList<InternalItemDetail>();
	}

	public InternalItem(int idLocation, String locationName, int idObjectGroup, String pohonKeras) {
		this.idLocation = idLocation;
		this.locationName = locationName;
		this.idObjectGroup = idObjectGroup;
		this.pohonKeras = pohonKeras;
	}

	public int getIdLocation() {
		return idLocation;
	}

	public void setIdLocation(int idLocation) {
		this.idLocation = idLocation;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public int getIdObjectGroup() {
		return idObjectGroup;
	}

	public void setIdObjectGroup(int idObjectGroup) {
		this.idObjectGroup = idObjectGroup;
	}

	public String getPohonKeras() {
		return pohonKeras;
	}

	public void setPohonKeras(String pohonKeras) {
		this.pohonKeras = pohonKeras;
	}

	public ArrayList<InternalItemDetail> getItemDetails() {
		return itemDetails;
	}

	public void setItemDetails(ArrayList<InternalItemDetail> itemDetails) {
		this.itemDetails = itemDetails;
	}

	public void emptyItemData(){
		itemDetails.clear();
	}

	/**
	 * Used by Android, and by readTypedList in enclosing lists, to rebuild items from a parcel.
	 */
	public static final Parcelable.Creator<InternalItem> CREATOR
			= new Parcelable.Creator<InternalItem>() {
		public InternalItem createFromParcel(Parcel in) {
			return new InternalItem(in);
		}

		public InternalItem[] newArray(int size) {
			return new InternalItem[size];
		}
	};

	/**
	 * The list is created before reading so readTypedList can fill it with
	 * InternalItemDetail.CREATOR, matching writeTypedList below. A NullPointerException is caught
	 * and ignored, leaving any field not yet read at its default.
	 */
	public InternalItem(Parcel in){
		try {
			itemDetails = new ArrayList<>();
			idLocation = in.readInt();
			locationName = in.readString();
			idObjectGroup = in.readInt();
			pohonKeras = in.readString();
			in.readTypedList(itemDetails, InternalItemDetail.CREATOR);
		}catch (NullPointerException e){}
	}

	@Override
	public int describeContents() {
		// 0 because no file descriptors are written to the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		try {
			dest.writeInt(idLocation);
			dest.writeString(locationName);
			dest.writeInt(idObjectGroup);
			dest.writeString(pohonKeras);
			dest.writeTypedList(itemDetails);
		}catch (NullPointerException e){}
	}
}
