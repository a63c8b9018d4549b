package com.sydefen.android.moose.compose.schedule;

import android.view.View;

import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog;

import org.joda.time.LocalTime;

/**
 * Tapping an active button clears it and posts an unset event; tapping an inactive one opens the
 * time picker.
 */
class CustomTimeButton$PostSelectionClickListener implements View.OnClickListener {
    final CustomTimeButton button;

    CustomTimeButton$PostSelectionClickListener(CustomTimeButton button) {
        this.button = button;
    }

    @Override public void onClick(View view) {
        if (button.isActivated()) {
            button.clearTime();
            button.bus.post(new ScheduleTimeUnsetEvent(button.getTime()));
        } else {
            LocalTime time = button.time.a(LocalTime.a().b(4));
            // The chosen time goes to DateTimeListener, which posts ScheduleCustomTimeSetEvent
            // back to the button for checking.
            RadialTimePickerDialog
                    .a(button.dateTimeListener, time.e(), time.f(), false)
                    .show(button.fragmentManager, "fragment_compose_bottom_schedule_time");
        }
    }
}
