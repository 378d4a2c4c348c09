/*
 * Builds one million random 50-letter uppercase strings, sorts them with a randomized three-way
 * quicksort, then reads a query line and prints every string that starts with it. BSearch needs
 * the array sorted by String.compareTo, because comparing the query against same-length prefixes
 * keeps that order. When nothing matches, main uses the crossed bounds BSearch returns to name the
 * neighbouring entries.
 */
import java.util.Scanner;

public class BinarySearch
{
	private static Scanner in;
	
	public static void main(String[] args) 
	{
		in = new Scanner(System.in);
		
		String[] words = RandomStrings(1000000);
		
		QuickSort(words);
		
		System.out.print("Enter String:  ");
		// bounds is an inclusive index range of matches, so the loop below prints nothing when
		// bounds[0] exceeds bounds[1].
		int[] bounds = BSearch(words, in.nextLine());
		
		for (int idx = bounds[0]; idx <= bounds[1]; idx++)
			System.out.println(words[idx]);
		
		// A high bound of -1 means the query sorts before every entry, and a low bound equal to
		// the length means after every entry.
		if (bounds[0] > bounds[1])
		{
			System.out.print("Falls Between ");
			
			if (bounds[1] == -1)
				System.out.print("beginning of list");
			else
				System.out.print(words[bounds[1]]);
				
			System.out.print(" and ");
			
			if (bounds[0] == words.length)
				System.out.print("end of list");
			else
				System.out.print(words[bounds[0]]);
				
			System.out.println();
		}
	}
	
	public static void QuickSort(String[] arr)
	{
		QSort(arr, 0, arr.length - 1);
	}
	
	public static void QSort(String[] arr, int lo, int hi)
	{	
		if (lo < hi)
		{
			// The pivot is read from arr throughout the loop; this still works because arr is only
			// overwritten after partitioning finishes.
			int idxPivot = (int)(lo + Math.random() * (hi - lo + 1));
			
			String[] less = new String[hi - lo + 1];
			String[] greater = new String[hi - lo + 1];
			String[] equal = new String[hi - lo + 1];
			int numLess = 0;
			int numEqual = 0;
			int numGreater = 0;
		
			int compareTo;
			
			// LOOP from lo to hi to see which array to put each element into
			for (int i = lo; i <= hi; i++)
			{
				compareTo = arr[i].compareTo(arr[idxPivot]);
				if (compareTo < 0)
					less[numLess++] = arr[i];
				else if (compareTo == 0)
					equal[numEqual++] = arr[i];
				else
					greater[numGreater++] = arr[i];
			}
			
			// Put less[] elements back in arr (if any)
			for (int i = 0; i < numLess; i++)
				arr[lo + i] = less[i];
			
			// Put equal[] elements back in arr (if any)
			for (int i = 0; i < numEqual; i++)
				arr[lo + numLess + i] = equal[i];
			
			// Put greater[] elements back in arr (if any)
			for (int i = 0; i < numGreater; i++)
				arr[lo + numLess + numEqual + i] = greater[i];
			
			// The equal group always holds at least the pivot, so each recursive range is strictly
			// smaller and the equal block is already in its final place.
			QSort(arr, lo, lo + numLess - 1);
			QSort(arr, lo + numLess + numEqual, hi);
		}
	}
	
	public static String[] RandomStrings(int length)
	{
		String[] strings = new String[length];
		
		for (int i = 0; i < length; i++)
		{
			// Randomly generate a string of length 50 ("A" is 65 and "Z" is 90)
			strings[i] = "";
			for (int j = 0; j < 50; j++)
				strings[i] += (char)(65 + Math.random() * (90 - 65 + 1));
		}
		
		return strings;
	}
	
	public static String[] NonRandomStrings(int length)
	{
		String[] strings = new String[length];
		strings[0] = "B";
		
		for (int i = 1; i < length; i++)
			strings[i] = "A";
		
		return strings;
	}
	
	public static int[] BSearch(String[] theList, String query)
	{
		int	lowIndex = 0,
			highIndex = theList.length-1,
			sought = 0,
			compare;
		boolean found = false;
		int[] iReturn = {lowIndex, highIndex};
		
		while ((lowIndex <= highIndex) && !found)
		{
			sought = (lowIndex + highIndex) / 2;
			
			// A result of zero means the entry begins with the query; entries shorter than the
			// query are compared whole.
			compare = query.compareTo(theList[sought].substring(0, Math.min(query.length(), theList[sought].length())));
			
			if (compare > 0)
				lowIndex = sought + 1;
			else if (compare < 0)
				highIndex = sought - 1;
			else
				found = true;
		}
		
		if (!found) // No entry matching
		{	//low > high
			iReturn[0] = lowIndex;
			iReturn[1] = highIndex;
		}
		else
		{
			int start1 = lowIndex;
			int end1 = sought - 1;
			
			int start2 = sought + 1;
			int end2 = highIndex;
			
			while (start1 <= end1)
			{
				int mid = (start1 + end1) / 2;
				
				if (query.compareTo(theList[mid].substring(0, Math.min(query.length(), theList[mid].length()))) == 0)
					end1 = mid - 1;
				else
					start1 = mid + 1;
			}
			
			iReturn[0] = start1;
			
			while (start2 <= end2)
			{
				int mid = (start2 + end2) / 2;
				
				if (query.compareTo(theList[mid].substring(0, Math.min(query.length(), theList[mid].length()))) < 0)
					end2 = mid - 1;
				else
					start2 = mid + 1;
			}
			
			// Example: for AB, AC, BA and query A, sought is 1, start1 ends at 0 and end2 at 1,
			// returning {0, 1}.
			iReturn[1] = end2;
		}
		return iReturn;
	}
}
