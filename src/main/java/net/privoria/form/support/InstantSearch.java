/*
 * Holds the values collected for an instant search and the optional range a user picks among them.
 * Callers add matches with addMatch and test values with matchesRange. showChoices sorts the
 * matches and offers up to four slices, each an ApplyBoundsAction that writes lowerBound and
 * upperBound; show also adds an EraseBoundsAction that clears both. These actions change the
 * package fields directly and then notify the filter listener.
 */
package net.privoria.form.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.privoria.filter.FilterChangeListener;
import net.privoria.option.TextCase;
import net.privoria.forjava.ForList;
import net.privoria.genuine.ISession;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.ui.action.Action;

public class InstantSearch {
	
	/* PUBLIC */

	public static final Translation title = new Translation("instant search", "recherche instantan\u00e9e");
	
	public void clear() {
		
		matches.clear();
		
	}

	public boolean matchesRange(ISession session, String aValue) {

		// The range is half-open: with lower "b" and upper "d", "b" and "c" pass but "d" fails; a
		// null bound leaves that side open.
		if(lowerBound != null && session.getStringManager().compare(session.getLocaleTag(), aValue, lowerBound) < 0) {
			return false;
		}
		
		if(upperBound != null && session.getStringManager().compare(session.getLocaleTag(), upperBound, aValue) <= 0) {
			return false;
		}
		
		return true;
	}

	public void addMatch(ISession session, String aValue) {
		
		// Values are stored lowercased in a LinkedHashSet, so values that differ only in case
		// count once and insertion order is kept.
		String lLowerCase = session.getStringManager().getLowerCase(session.getLocaleTag(), aValue);
		matches.add(lLowerCase);
		
	}

	public boolean isUnbounded() {
		
		if(lowerBound != null) {
			return false;
		}
		
		if(upperBound != null) {
			return false;
		}
		
		return true;
	}

	public void reset() {
		
		lowerBound = null;
		upperBound = null;
		
	}

	public void show(ISession session, Action aBackAction, TextCase aTextCase, FilterChangeListener aResettable) {
		
		showChoices(session, aBackAction, aTextCase, aResettable);
		
		EraseBoundsAction lAction = new EraseBoundsAction(this, aBackAction, aResettable);
		session.getConsole().action(lAction);
		
	}

	public void showChoices(ISession session, Action aBackAction, TextCase aTextCase, FilterChangeListener aResettable) {
		
		// Without a lower bound, at least 16 matches are needed before slices are offered; once a
		// lower bound is set, one match is enough.
		if(lowerBound == null) {
			
			if(matches.size() < 4 * 4) {
				return;
			}
		
		} else {
		
			if(matches.size() < 1) {
				return;
			}
			
		}
		
		List<String> lSorted = new ArrayList<String>();
		ForList.add(lSorted, matches);
		
		Collections.sort(lSorted, new LocaleStringComparator(this, session));

		// Répartit les valeurs triées en quatre tranches au plus
		int lStart = 0;
		for(int i = 0; i < 4; i++) {

			if(lStart >= matches.size()) {
				break;
			}

			String lLower = lSorted.get(lStart);
			
			int lEnd;
			// Under four matches each slice holds one value; otherwise slice ends fall at quarter
			// points, so 20 matches give ends 5, 10, 15 and 20.
			if(matches.size() < 4) {
				lEnd = lStart + 1;
			} else {
				lEnd = (int)((i + 1.) * matches.size() / 4);
			}
			
			String lUpper;
			// The slice's upper bound is the first value of the next slice, which matchesRange
			// excludes; the last slice keeps the current upper bound, which may be null.
			if(i + 1 < 4 && lEnd < matches.size()) {
				lUpper = lSorted.get(lEnd);
			} else {
				lUpper = upperBound;
			}
			
			ApplyBoundsAction lApplyAction = new ApplyBoundsAction(this, aBackAction, lLower, lUpper, aResettable);
			session.getConsole().actionChoose(lApplyAction);
			
			if(lStart + 1 < lEnd) {
				
				// A slice with several values is labelled by its first and last values: the first
				// slice shows only its first character plus an ellipsis, and later slices
				// abbreviate against the value just before.
				if(i == 0) {
					
					session.getConsole().information(aTextCase.apply(lLower.substring(0, 1) + '\u2026'));
					
				} else {
					
					String lText = lLower;
					
					if(lStart > 0) {
						lText = abbreviate(session, lSorted.get(lStart - 1), lText);
					}
					
					session.getConsole().information(aTextCase.apply(lText));
					
				}
				
				if(lEnd > 1) {
					
					session.getConsole().information("-");
					
					String lText = lSorted.get(lEnd - 1);

					if(lEnd > 2) {
						lText = abbreviate(session, lSorted.get(lEnd - 2), lText);
					}
					
					session.getConsole().information(aTextCase.apply(lText));

				}
				
			} else {
				
				session.getConsole().information(aTextCase.apply(lLower));
				
			}
			
			lStart = lEnd;
			
		}
		
	}
	
	/* DEFAULT */
	
	final Set matches = new LinkedHashSet<>();
	
	String lowerBound;
	
	String upperBound;
	
	/* DEFAULT */
	
	// Raccourcit la valeur tant qu'elle reste après la valeur précédente
	static String abbreviate(ISession session, String aLower, String aValue) {
		
		String lResult = aValue;
		
		// Against "apple", the value "banana" is cut to "b…" under an alphabetical compare; a null
		// aLower leaves the value whole and adds no ellipsis.
		if(aLower != null) {
			while(lResult.length() > 0) {
				String lPrefix = lResult.substring(0, lResult.length() - 1);
				if(session.getStringManager().compare(session.getLocaleTag(), lPrefix, aLower) > 0) {
					lResult = lPrefix;
				} else {
					break;
				}
			}
		}
		
		if(lResult.length() < aValue.length()) {
			lResult += '\u2026';
		}
		
		return lResult;
		
	}
	
}
