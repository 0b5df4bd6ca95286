/*
 * Unit tests that fix the expected output of the StringUtils helpers, mostly its static methods
 * and partly the shared instance from getInstance. Each test feeds small literal inputs and
 * compares exact strings, booleans or indexes, so a change to trimming, escaping or word splitting
 * fails an assertion.
 */
package ez.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest
{
	private final StringUtils utils = StringUtils.getInstance();

	@Test
	public void subStringDisplayCutsAtLastWord()
	{
		// With a limit of 10 the text is cut back to the last whole word and "..." is appended. A
		// single word longer than the limit is kept whole.
		assertEquals("hello...", StringUtils.subStringDisplay("hello world again", 10));
		assertEquals("helloworld...", StringUtils.subStringDisplay("helloworldagain", 10));
		assertEquals("short", StringUtils.subStringDisplay("short", 10));
		// Blank input gives an empty string with no ellipsis.
		assertEquals("", StringUtils.subStringDisplay("   ", 1));
	}

	@Test
	public void nullAndLengthChecks()
	{
		assertTrue(StringUtils.isNull(" \t"));
		assertFalse(StringUtils.isNull(" a "));
		assertEquals("x", utils.isNull(null, "x"));
		assertEquals("empty", utils.isNull("", "empty", "full"));
		assertEquals("full", utils.isNull("a", "empty", "full"));
		// Surrounding spaces are not counted, so "  abc  " fits a limit of 3.
		assertTrue(utils.checkStringLength("  abc  ", 3));
		assertFalse(utils.checkStringLength("abcd", 3));
		assertFalse(utils.checkStringLength("", -1));
		// Two accented letters exceed 3 but fit 4, so each counts as more than one unit.
		assertFalse(utils.checkStringUniCodeLength("ăâ", 3));
		assertTrue(utils.checkStringUniCodeLength("ăâ", 4));
	}

	@Test
	public void getStringBetweenSpaceTakesWordAfterNthSpace()
	{
		// 4 is the index of "c", the first non-space after the first run of spaces.
		assertEquals(4, StringUtils.indexOfBeginCharacter(1, "ab  cd ef"));
		assertEquals("bb", StringUtils.getStringBetweenSpace("a bb ccc dddd", 1));
		assertEquals("ccc", StringUtils.getStringBetweenSpace("a bb ccc dddd", 2));
		assertEquals("dddd", StringUtils.getStringBetweenSpace("a bb ccc dddd", 3));
		assertEquals(5, StringUtils.getFirstSpaceIndex("ab cd ef", 3));
	}

	@Test
	public void htmlEscapingAndReplacing()
	{
		assertEquals("a&amp;b&lt;i&gt;<br>", StringUtils.checkString("a&b<i>\n"));
		assertEquals("", StringUtils.checkString(null));
		assertEquals("a&nbsp;&lt;b&gt;", StringUtils.toHTML("a <b>"));
		assertEquals("x-y-z", StringUtils.replace("x.y.z", ".", "-"));
		// When the search and replacement arrays differ in length, the input comes back unchanged.
		assertEquals("abc", StringUtils.replace("abc", new String[] { "a" }, new String[] { "1", "2" }));
		assertEquals("a b", StringUtils.escapeSpecicalCharacter("a\nb'"));
	}

	@Test
	public void convertString2AnsiDropsVietnameseMarks()
	{
		// Marks are dropped, and Đ comes out as lowercase d.
		assertEquals("Nguyen Van duc", StringUtils.convertString2Ansi("Nguyễn Văn Đức"));
		assertEquals("y Ty", StringUtils.convertString2Ansi("Ý Tỵ"));
	}

	@Test
	public void fullNameIsSplitIntoParts()
	{
		// First word is the first name, the last word is dropped, and the words between form the
		// middle name.
		assertEquals("Nguyen", StringUtils.getFirstName("Nguyen Van Minh An"));
		assertEquals("Van Minh", StringUtils.getMiddleName("Nguyen Van Minh An"));
		assertEquals("Van Minh An", StringUtils.getMiddleLastName("Nguyen Van Minh An"));
		assertEquals("", StringUtils.getFirstName("An"));
		assertEquals("", StringUtils.getMiddleName("Nguyen An"));
		assertEquals("An", StringUtils.getMiddleLastName("An"));
	}

	@Test
	public void codeCharacterChecks()
	{
		assertTrue(StringUtils.isNumberOrChar("user_1.a"));
		assertFalse(StringUtils.isNumberOrChar("user-1"));
		assertTrue(StringUtils.isNumberOrLetter("Abc123"));
		assertFalse(StringUtils.isNumberOrLetter("abc_123"));
		assertTrue(StringUtils.isNumberOrLetter(" "));
	}

	@Test
	public void generateGUIDAddsPrefixAndSuffix()
	{
		// Prefix and suffix are joined with underscores. Empty or null parts add none.
		assertTrue(StringUtils.generateGUID("p", "s").matches("p_[0-9a-f-]{36}_s"));
		assertTrue(StringUtils.generateGUID("", null).matches("[0-9a-f-]{36}"));
	}

	@Test
	public void arrBytes2StringKeepsAsciiText()
	{
		assertEquals("Ab1", StringUtils.arrBytes2String(new byte[] { 'A', 'b', '1' }));
	}
}
