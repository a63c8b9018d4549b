/*
 * Turns the callbacks of the two picker dialogs into bus events. A picked date becomes a
 * ScheduleDateSetEvent, and a picked time becomes a ScheduleCustomTimeSetEvent, which
 * CustomTimeButton then checks against the current time.
 */
package com.sydefen.android.moose.compose.schedule;

import com.doomonafireball.betterpickers.calendardatepicker.CalendarDatePickerDialog;
import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog;
import com.sydefen.android.bus.ScopedBus;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/** Posts the values chosen in the date and time pickers on the bus. */
public class DateTimeListener implements CalendarDatePickerDialog.OnDateSetListener,
                                         RadialTimePickerDialog.OnTimeSetListener {
    private final ScopedBus bus;

    @Inject public DateTimeListener(ScopedBus bus) {
        this.bus = bus;
    }

    @Override public void onDateSet(CalendarDatePickerDialog dialog,
                                    int year, int monthOfYear, int dayOfMonth) {
        // Starts from today and overwrites each field, setting the day last so it wins over any
        // clamping from a shorter month. For example, on the 31st, a picked month index 1 and day
        // 10 end up as the 10th of February.
        LocalDate date = LocalDate.now()
                                  .withYear(year)
                                  .withMonthOfYear(monthOfYear + 1) // CalendarDatePickerDialog starts at zero.
                                  .withDayOfMonth(dayOfMonth);

        bus.post(new ScheduleDateSetEvent(date));
    }

    @Override public void onTimeSet(RadialTimePickerDialog dialog, int hourOfDay, int minute) {
        // Seconds and milliseconds are zero, so CustomTimeButton's equality check compares only
        // hour and minute.
        bus.post(new ScheduleCustomTimeSetEvent(new LocalTime(hourOfDay, minute)));
    }
}
