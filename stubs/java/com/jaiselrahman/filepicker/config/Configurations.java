// Stand-in for jaiselrahman's FilePicker (com.jaiselrahman:filepicker), which Maven Central does
// not serve: only the members this app calls. The picker itself is not part of the stand-in, so
// nothing reads the options back.
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

public class Configurations implements Parcelable {

    /**
     * Writes nothing, where the library parcels every option.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            return new Configurations();
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    /**
     * Each option is dropped and build() gives an empty configuration, where the library's builder
     * records every option for the picker.
     */
    public static class Builder {
        public Builder enableImageCapture(boolean imageCapture) { return this; }

        public Builder setCheckPermission(boolean checkPermission) { return this; }

        public Builder setShowFiles(boolean showFiles) { return this; }

        public Builder setShowImages(boolean showImages) { return this; }

        public Builder setShowAudios(boolean showAudios) { return this; }

        public Builder setShowVideos(boolean showVideos) { return this; }

        public Builder setSkipZeroSizeFiles(boolean skipZeroSizeFiles) { return this; }

        public Builder setSingleChoiceMode(boolean singleChoiceMode) { return this; }

        public Builder setMaxSelection(int maxSelection) { return this; }

        public Builder setSuffixes(String... suffixes) { return this; }

        public Builder setIgnoreHiddenFile(boolean ignoreHiddenFile) { return this; }

        public Builder setIgnoreNoMedia(boolean ignoreNoMedia) { return this; }

        public Configurations build() {
            return new Configurations();
        }
    }
}
