/*
 * A Robolectric test that opens the HTML text screen with the server store's terms content and a
 * toolbar title resource. It checks that the HTML is shown as styled text, with exactly one
 * StyleSpan, and that the toolbar shows the given title.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Test;

public class MelvatiaHtmlTextDisplayTest extends AppTest {

    @Test public void showsTheTermsItIsGiven() {
        MelvatiaHtmlTextDisplay terms = new MelvatiaHtmlTextDisplay(server.store().cgu.content, R.string.cgu_toolbar_title);
        Activity a = run(Henson.with(app()).melvatiaHtmlTextDisplay().melvatiaHtmlTextDisplay(terms).createIntent());
        TextView content = a.findViewById(R.id.html_text_display_content);
        assertTrue(content.getText().toString().startsWith("Terms of use\n\nOwners rent their vehicles"));
        // Exactly one StyleSpan means the HTML's bold or italic markup is kept as a single span,
        // not as raw tags.
        assertEquals(1, ((Spanned) content.getText()).getSpans(0, content.length(), StyleSpan.class).length);
        assertEquals(a.getString(R.string.cgu_toolbar_title), ((TextView) a.findViewById(R.id.melvatia_toolbar_title)).getText().toString());
    }
}
