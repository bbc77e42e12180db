/*
 * Drives the currency screen under Robolectric, checking conversion output, the empty-input toast,
 * reset, the logo's notification and menu inflation. Tests share the convert helper, which fills
 * both input fields and then clicks the convert button.
 */
package com.mitavik.currencyconverter.pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CurrencyActivityTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a freshly set-up activity with
     * no earlier input, toast or notification.
     */
    private final CurrencyActivity activity = Robolectric.buildActivity(CurrencyActivity.class).setup().visible().get();

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void convert(String doller, String rate) {
        view(R.id.onlyDollerEditText).setText(doller);
        view(R.id.otherCurrencyEditText).setText(rate);
        view(R.id.convertBtn).performClick();
    }

    @Test
    public void convertShowsProduct() {
        convert("2.5", "4.00");
        // The expected text keeps three decimals here, while 2 times 3 in the next test is shown
        // as a plain 6.
        assertEquals("10.000", view(R.id.totalTextView).getText().toString());
    }

    @Test
    public void convertWithEmptyFieldToastsAndKeepsTotal() {
        convert("2", "3");
        // The second call leaves the dollar field empty, and the total must still show the 6 from
        // the first conversion.
        convert("", "3");
        assertEquals("Please enter number", ShadowToast.getTextOfLatestToast());
        assertEquals("6", view(R.id.totalTextView).getText().toString());
    }

    @Test
    public void resetClearsAll() {
        convert("2", "3");
        view(R.id.resetBtn).performClick();
        // Joining the three texts gives an empty string only if every one of them is empty.
        assertEquals("", "" + view(R.id.onlyDollerEditText).getText() + view(R.id.otherCurrencyEditText).getText()
                + view(R.id.totalTextView).getText());
    }

    @Test
    public void logoPostsNotificationThatOpensScreen() throws Exception {
        activity.findViewById(R.id.dollarlogo).performClick();
        // The second click must not add a second notification, since exactly one is expected.
        activity.findViewById(R.id.dollarlogo).performClick();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("An attempt to use currency coverssion", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Which currency would you like convert", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Firing the content intent must start this same activity again.
        notification.contentIntent.send();
        assertEquals(CurrencyActivity.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsMenuInflates() {
        // The popup menu with a null anchor only supplies an empty Menu to inflate into.
        assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, null).getMenu()));
    }
}
