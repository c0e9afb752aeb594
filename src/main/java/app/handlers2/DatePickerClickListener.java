/*
 * Click handler that opens a date picker seeded with the current day and copies the picked date
 * into the add-resume date field.
 */
package app.handlers2;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import resume.overleaf.activities.AddResumeActivity;

// Opens a date picker limited to today and writes the chosen date as day/month/year.
public final class DatePickerClickListener implements View.OnClickListener {
    public final AddResumeActivity activity;

    public DatePickerClickListener(AddResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects for its initial
        // month.
        int month = calendar.get(Calendar.MONTH);
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker picker, int selectedYear, int selectedMonth, int selectedDay) {
                // One is added to the zero-based month, and nothing is zero-padded: day 5 with
                // month index 2 becomes "5/3/" followed by the year.
                DatePickerClickListener.this.activity.binding.dateInput
                        .setText(selectedDay + "/" + (selectedMonth + 1) + "/" + selectedYear);
            }
        }, year, month, day);
        // The maximum is the moment of the click, so no later day can be chosen.
        dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }
}
