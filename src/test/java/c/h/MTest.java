/*
 * Each test calls overloads of m.a or m.b on String and StringBuilder inputs, with ignoreCase both
 * false and true, and compares the result with a fixed expected value. split collects the sequence
 * returned by one m.a overload into a list, so split results can be compared with Arrays.asList.
 */
package c.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class MTest {

    private static List<String> split(CharSequence text, boolean ignoreCase, int limit, String... delimiters) {
        return SequencesKt.toList(m.a(text, delimiters, ignoreCase, limit));
    }

    @Test
    public void searchesForwardAndBackwardOutsideJavaIndexOf() {
        StringBuilder text = new StringBuilder("abcABC");
        // In abcABC the first case-sensitive ABC starts at 3, while ignoring case the abc at 0
        // already counts.
        assertEquals(3, m.a(text, "ABC", 0, false));
        assertEquals(0, m.a("abcABC", "ABC", 0, true));
        // Searching back from index 5 with case ignored, the nearest start of abc is 3, not 0.
        assertEquals(3, m.b("abcABC", "abc", 5, true));
        assertEquals(-1, m.b(text, "c", 1, false));
        // an empty range (start past the end) finds nothing; the end itself is still tried
        assertEquals(-1, m.a("abc", "a", 10, true));
        assertEquals(6, m.a(text, "", 6, false));
        // CA appears only as cA at index 2, so it is found only when case is ignored.
        assertTrue(m.a(text, new StringBuilder("CA"), true));
        assertFalse(m.a(text, new StringBuilder("CA"), false));
    }

    @Test
    public void regionMatchGivesFalseOnOverrun() {
        // From index 3, abcde has only the two characters de, fewer than the 3 being compared.
        assertFalse(m.a("abcde", 3, "xyz", 0, 3, false));
        assertTrue(m.a("abcde", 2, "CDE", 0, 3, true));
        assertTrue(m.a("abcde", 5, "xyz", 3, 0, false));
    }

    @Test
    public void anyOfTakesEarliestIndexThenCollectionOrder() {
        // Both needles start at 0, and the one listed first is expected.
        assertEquals(new Pair<>(0, "a"), m.a("abc", Arrays.asList("a", "ab"), 0, false, false));
        assertEquals(new Pair<>(0, "ab"), m.a("abc", Arrays.asList("ab", "a"), 0, false, false));
        assertEquals(new Pair<>(4, "c"), m.a("abcbc", Arrays.asList("x", "c"), 4, false, true));
        assertNull(m.a("abc", Arrays.asList("x"), 0, false, false));
    }

    @Test
    public void splitsAroundAnyDelimiter() {
        // The two adjacent semicolons leave an empty piece between them.
        assertEquals(Arrays.asList("a", "b", "", "c"), split("a,b;;c", false, 0, ",", ";"));
        assertEquals(Arrays.asList("a", "b;;c"), split("a,b;;c", false, 2, ",", ";"));
        assertEquals(Arrays.asList("x", "y", ""), split(new StringBuilder("xAyA"), true, 0, "a"));
        // An empty delimiter matches at each of the indices 0, 1 and 2 of ab, giving four pieces
        // with an empty one at each end.
        assertEquals(Arrays.asList("", "a", "b", ""), split("ab", false, 0, ""));
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeLimitThrows() {
        m.a("a,b", new String[] {","}, false, -1);
    }
}
