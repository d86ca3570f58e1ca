// Stand-in for whiteelephant's MonthAndYearPicker (not served by Maven Central): only the members
// called. Year-only mode shows a year list from the minimum year to this year; picking one reports
// it with the given month.
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import java.util.Calendar;

public class MonthPickerDialog {
    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private final AlertDialog dialog;

    private MonthPickerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int month;
        private int minYear = 1970;

        public Builder(Context context, OnDateSetListener listener, int activatedYear, int activatedMonth) {
            this.context = context;
            this.listener = listener;
            this.month = activatedMonth;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        /**
         * Ignored, as is the constructor's year, where the library marks that year as the chosen
         * one.
         */
        public Builder setActivatedYear(int activatedYear) {
            return this;
        }

        /**
         * Does nothing, since this dialog always lists years only, where the library shows months
         * unless this is called.
         */
        public Builder showYearOnly() {
            return this;
        }

        public MonthPickerDialog build() {
            int maxYear = Math.max(minYear, Calendar.getInstance().get(Calendar.YEAR));
            final String[] years = new String[maxYear - minYear + 1];
            for (int i = 0; i < years.length; i++) years[i] = String.valueOf(maxYear - i);
            return new MonthPickerDialog(new AlertDialog.Builder(context)
                .setItems(years, (d, which) -> listener.onDateSet(month, Integer.parseInt(years[which])))
                .create());
        }
    }
}
