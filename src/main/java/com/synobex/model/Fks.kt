/*
 * Holds one schedule record (plan, cause, action, equipment and question fields, an optional list
 * of FksDetail rows and inspection progress) and lets Android carry it between components as a
 * Parcel. writeToParcel writes every field in a fixed order and createFromParcel reads them back
 * in exactly that order, so the two must always change together. Each nullable number and the
 * details list is preceded by a flag int, 0 for null and 1 for a value.
 */
package com.synobex.model

import android.os.Parcel
import android.os.Parcelable

data class Fks(
    var idsch: Int? = null,
    var idschdet: Int? = null,
    var schnumber: String = "",
    var schname: String = "",

    var type: Int? = null,
    var startplan: String = "",
    var endplan: String = "",
    var actionplan: String = "",
    var datecreated: String = "",
    var caused: String = "",
    var descauses: String = "",
    var formlevel: String = "",
    var action: String = "",
    var executor: String = "",
    var note: String = "",

    var status: String = "",
    var datesch: String = "",
    var iduser: String = "",
    var eqpname: String = "",
    var idform: String = "",
    var idqst: String = "",
    var ideqp: String = "",
    var qstname: String = "",
    var details: ArrayList<FksDetail>? = null,

    // progress
    var realinsp: String = "",
    var totalinsp: Int? = null,
    var percent: Double? = null
) : Parcelable {
    /**
     * The companion is named CREATOR because Android locates a Parcelable's creator by that field
     * name.
     */
    companion object CREATOR : Parcelable.Creator<Fks> {
        override fun createFromParcel(parcel: Parcel): Fks {
            // Arguments are positional in constructor order, and each read must mirror a write;
            // for example idsch = 5 is written as 1 then 5, while null is written as a lone 0 and
            // the second read is skipped.
            return Fks(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ArrayList<FksDetail>().apply {
                    // The count follows the presence flag, so an empty list writes 1 then 0 and
                    // reads back as an empty list rather than null.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        // Each element consumes exactly what FksDetail's writeToParcel wrote,
                        // keeping later fields aligned.
                        add(FksDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Fks?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same flag-then-value pattern as idsch, idschdet, type and totalinsp below.
        if (idsch == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idsch!!)
        }
        if (idschdet == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(idschdet!!)
        }
        // The String fields are non-null, so readString()!! on the reading side gets a value when
        // the order matches.
        parcel.writeString(schnumber)
        parcel.writeString(schname)
        if (type == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(startplan)
        parcel.writeString(endplan)
        parcel.writeString(actionplan)
        parcel.writeString(datecreated)
        parcel.writeString(caused)
        parcel.writeString(descauses)
        parcel.writeString(formlevel)
        parcel.writeString(action)
        parcel.writeString(executor)
        parcel.writeString(note)
        parcel.writeString(status)
        parcel.writeString(datesch)
        parcel.writeString(iduser)
        parcel.writeString(eqpname)
        parcel.writeString(idform)
        parcel.writeString(idqst)
        parcel.writeString(ideqp)
        parcel.writeString(qstname)
        // Null writes only the 0 flag, while a list writes 1, its size, then each element in turn.
        if (details == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(details!!.size)
            for (data in details!!) {
                data.writeToParcel(parcel, flags)
            }
        }
        // realinsp sits after details here because it follows details in the constructor.
        parcel.writeString(realinsp)
        if (totalinsp == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalinsp!!)
        }
        if (percent == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Written as a double, so the reader uses readDouble for this slot.
            parcel.writeDouble(percent!!)
        }
    }
}
