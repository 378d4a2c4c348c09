/*
 * Checks a BinarySearch program that builds fifty-letter uppercase words, sorts them and lists
 * those starting with a typed prefix. runMain feeds a query through standard input, captures what
 * main prints, and lets the tests match the prompt and listing. Other tests call the sort, search
 * and word generators directly.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class BinarySearchTest
{
	private static String runMain(String query)
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream((query + "\n").getBytes()));
		System.setOut(new PrintStream(buffer));
		try
		{
			BinarySearch.main(new String[0]);
		}
		finally
		{
			// Restored in finally so a failing main still leaves later output on the console.
			System.setOut(out);
		}
		return buffer.toString();
	}
	
	@Test
	public void mainPrintsWordsWithPrefixInOrder()
	{
		String output = runMain("AB");
		assertTrue(output.startsWith("Enter String:  "));
		String[] words = output.substring("Enter String:  ".length()).split("\\R");
		assertTrue(words.length > 0);
		for (int i = 0; i < words.length; i++)
		{
			// Each printed word is the two-letter query plus 48 more letters, fifty in all.
			assertTrue(words[i].matches("AB[A-Z]{48}"));
			if (i > 0)
				assertTrue(words[i - 1].compareTo(words[i]) <= 0);
		}
	}
	
	@Test
	public void mainPrintsWhereUnmatchedQueryFalls()
	{
		// Lowercase "a" compares above every uppercase letter, so the query falls after the last
		// word.
		assertTrue(runMain("a").matches("Enter String:  Falls Between [A-Z]{50} and end of list\\R"));
	}
	
	@Test
	public void quickSortSortsRandomAndDuplicateWords()
	{
		String[] words = BinarySearch.RandomStrings(2000);
		String[] expected = words.clone();
		Arrays.sort(expected);
		BinarySearch.QuickSort(words);
		assertArrayEquals(expected, words);
		
		String[] duplicates = BinarySearch.NonRandomStrings(5);
		BinarySearch.QuickSort(duplicates);
		assertArrayEquals(new String[] {"A", "A", "A", "A", "B"}, duplicates);
	}
	
	@Test
	public void bSearchGivesMatchRangeOrInsertionBounds()
	{
		String[] list = {"AB", "BA", "BB", "BC", "CA"};
		assertArrayEquals(new int[] {1, 3}, BinarySearch.BSearch(list, "B"));
		// Without a match, high is low minus one: "AC" sits between indexes 0 and 1, giving {1,
		// 0}.
		assertArrayEquals(new int[] {0, -1}, BinarySearch.BSearch(list, "0"));
		assertArrayEquals(new int[] {1, 0}, BinarySearch.BSearch(list, "AC"));
		assertArrayEquals(new int[] {5, 4}, BinarySearch.BSearch(list, "D"));
	}
	
	@Test
	public void bSearchComparesShorterWordsWhole()
	{
		// "B" is shorter than "BB" and sorts below it, so it is no match and "BB" falls between
		// indexes 1 and 2.
		assertArrayEquals(new int[] {2, 1}, BinarySearch.BSearch(new String[] {"A", "B", "C"}, "BB"));
	}
	
	@Test
	public void randomStringsMakesFiftyLetterWords()
	{
		String[] words = BinarySearch.RandomStrings(100);
		assertEquals(100, words.length);
		for (String word : words)
			assertTrue(word.matches("[A-Z]{50}"));
	}
}
