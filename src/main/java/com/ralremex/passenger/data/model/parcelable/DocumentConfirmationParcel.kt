/*
 * Packs a document indicator and an optional pair of front and back files into an Android Parcel.
 * The outer writeToParcel writes the indicator's enum name and then hands the same parcel to the
 * nested ForeignerDocuments, which in turn writes each Document inline. Optional children are
 * marked by an int flag of 0 or 1 written just before them. Each CREATOR reads exactly the
 * sequence its writeToParcel writes, so the order of writes and reads must match at every level.
 */
package com.ralremex.passenger.data.model.parcelable

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class DocumentConfirmationParcel(
    val documentIndicator: BranoDexIndicator,
    val documents: ForeignerDocuments? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DocumentConfirmationParcel> {
        override fun createFromParcel(parcel: Parcel): DocumentConfirmationParcel {
            // The indicator is restored with valueOf on the written name, which throws if no
            // constant has that name. A nonzero flag then means ForeignerDocuments follows at the
            // current parcel position.
            return DocumentConfirmationParcel(
                documentIndicator = BranoDexIndicator.valueOf(parcel.readString()!!),
                documents = parcel.readInt().takeIf { it != 0 }
                    ?.run { ForeignerDocuments.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<DocumentConfirmationParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(documentIndicator.name)
        // The 0/1 flag lets createFromParcel know whether nested data follows before it tries to
        // read it.
        if (documents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            documents.writeToParcel(out, flags)
        }
    }

    data class ForeignerDocuments(
        val frontDocument: Document? = null,
        val backDocument: Document? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ForeignerDocuments> {
            override fun createFromParcel(parcel: Parcel): ForeignerDocuments {
                return ForeignerDocuments(
                    frontDocument = parcel.readInt()
                        .takeIf { it != 0 }
                        ?.run { Document.createFromParcel(parcel) },
                    backDocument = parcel.readInt()
                        .takeIf { it != 0 }
                        ?.run { Document.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<ForeignerDocuments?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Front is written before back, each with its own flag. For example, with only a back
         * document present the parcel holds 0, then 1, then that document's path, Uri and name.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (frontDocument == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                frontDocument.writeToParcel(out, flags)
            }
            if (backDocument == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                backDocument.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Holds one picked file as an optional path, content Uri and file name, and any of the three
     * may be null.
     */
    class Document(
        val filePath: String? = null,
        val uri: Uri? = null,
        val fileName: String? = null,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Document> {
            override fun createFromParcel(parcel: Parcel): Document {
                return Document(
                    filePath = parcel.readString(),
                    uri = parcel.readParcelable(Document::class.java.classLoader),
                    fileName = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Document?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(filePath)
            // writeParcelable also records a null Uri, so readParcelable with this class's loader
            // restores either case.
            out.writeParcelable(uri, flags)
            out.writeString(fileName)
        }

        /**
         * This is true only when fileName ends in lowercase ".pdf". A null name, or a name such as
         * "scan.PDF", gives false because the match is case-sensitive.
         */
        val pdfUploaded: Boolean get() = fileName?.endsWith(".pdf", ignoreCase = false) == true
    }
}
