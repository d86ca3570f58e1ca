// Stand-in for jaiselrahman's FilePicker (com.jaiselrahman:filepicker), which Maven Central does
// not serve: only the members this app calls.
package com.jaiselrahman.filepicker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFile implements Parcelable {
    private String name;
    private String path;
    private String mimeType;

    public MediaFile() {
    }

    /**
     * Reads three strings in this class's own order; the library's parcel carries more fields, so
     * its parcels don't read back here.
     */
    protected MediaFile(Parcel in) {
        name = in.readString();
        path = in.readString();
        mimeType = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
