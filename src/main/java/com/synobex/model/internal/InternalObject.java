/*
 * Plain value holder for one object's id, type id, name, option flag and group number, with
 * matching getters and setters and no other behaviour.
 */
package com.synobex.model.internal;

public class InternalObject {
	protected int idObject;
	protected int idObjectType;
	protected String objectName;
	protected int optionFlag;
	protected int objectGroup;

	/**
	 * All int fields start at 0 and objectName at null until the setters or the full constructor
	 * fill them.
	 */
	public InternalObject() {
	}

	/**
	 * Arguments are stored in the order given, with no range or null checks.
	 */
	public InternalObject(int idObject, int idObjectType, String objectName, int optionFlag, int objectGroup) {
		this.idObject = idObject;
		this.idObjectType = idObjectType;
		this.objectName = objectName;
		this.optionFlag = optionFlag;
		this.objectGroup = objectGroup;
	}

	public int getIdObject() {
		return idObject;
	}

	public void setIdObject(int idObject) {
		this.idObject = idObject;
	}

	public int getIdObjectType() {
		return idObjectType;
	}

	public void setIdObjectType(int idObjectType) {
		this.idObjectType = idObjectType;
	}

	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public int getOptionFlag() {
		return optionFlag;
	}

	public void setOptionFlag(int optionFlag) {
		this.optionFlag = optionFlag;
	}

	public int getObjectGroup() {
		return objectGroup;
	}

	public void setObjectGroup(int objectGroup) {
		this.objectGroup = objectGroup;
	}
}
