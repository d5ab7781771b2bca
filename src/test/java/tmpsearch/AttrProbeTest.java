package tmpsearch;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AttrProbeTest {
    @Test public void probe() throws Exception {
        XmlResourceParser p = RuntimeEnvironment.getApplication().getResources().getLayout(com.melvatia.android.R.layout.activity_search);
        int t;
        while ((t = p.next()) != XmlPullParser.END_DOCUMENT) {
            if (t == XmlPullParser.START_TAG && p.getName().contains("BottomNavigationBarView")) {
                AttributeSet a = Xml.asAttributeSet(p);
                for (int i = 0; i < a.getAttributeCount(); i++) System.out.println("ATTR " + a.getAttributeName(i) + " res=" + Integer.toHexString(a.getAttributeNameResource(i)) + " v=" + a.getAttributeValue(i));
                TypedArray ta = RuntimeEnvironment.getApplication().obtainStyledAttributes(a, com.melvatia.android.R.styleable.BottomNavigationBarView, 0, 0);
                System.out.println("TA " + ta.getInteger(0, -1) + " " + ta.getInteger(1, -1) + " len=" + ta.length() + " idx=" + ta.getIndexCount());
                System.out.println("STY " + Integer.toHexString(com.melvatia.android.R.styleable.BottomNavigationBarView[0]) + " attr.context=" + Integer.toHexString(com.melvatia.android.R.attr.context));
            }
        }
    }
}
