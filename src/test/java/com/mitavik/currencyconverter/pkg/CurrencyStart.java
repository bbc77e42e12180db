/*
 * Replays scripted steps on the currency screen, read from the taps system property. Afterwards it
 * prints both input fields, the total, the latest toast and every notification title. Views are
 * looked up by resource id name, so steps name them as plain strings.
 */
package com.mitavik.currencyconverter.pkg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CurrencyStart {
    private final CurrencyActivity activity = Robolectric.buildActivity(CurrencyActivity.class).setup().visible().get();

    private <T extends View> T view(String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void start() {
        // Steps are separated by commas: name=text sets that view's text and a bare name clicks
        // it, as in onlyDollerEditText=2,otherCurrencyEditText=3,convertBtn.
        for (String step : System.getProperty("taps", "").split(",")) {
            // The limit of 2 keeps any later equals signs inside the text. An unset property
            // yields one empty step, which is skipped.
            String[] part = step.split("=", 2);
            if (part.length > 1) ((TextView) view(part[0])).setText(part[1]);
            else if (!step.isEmpty()) view(step).performClick();
        }
        for (String name : new String[] {"onlyDollerEditText", "otherCurrencyEditText", "totalTextView"}) {
            System.out.println(name + ": " + ((TextView) view(name)).getText());
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getString(Notification.EXTRA_TITLE));
        }
    }
}
