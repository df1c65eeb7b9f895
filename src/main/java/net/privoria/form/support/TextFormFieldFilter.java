/*
 * Filters records on the text value of a text form field with two tests that must both pass: an
 * optional typed text, compared through a match policy and a case policy, and an InstantSearch
 * matcher. Before a pass, prepare clears the matcher and prepareFor feeds it each record's value,
 * but only when the field is framed with instant search. buildView offers the matcher only while
 * no text is typed. save and load keep the text and both policies, and the cached copy of the text
 * is rebuilt lazily.
 */
package net.privoria.form.support;

import net.privoria.chart.Entity;
import net.privoria.filter.FilterChangeListener;
import net.privoria.filter.FilledOrEmptyFilter;
import net.privoria.a.j.AbstractField;
import net.privoria.option.MatchMode;
import net.privoria.option.MatchPolicy;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.ui.action.Action;

public class TextFormFieldFilter extends FilledOrEmptyFilter {

	private final TextFormField owner;

	private final InstantSearch matcher;
	private final Enumeration matchPolicy;
	private final Enumeration strengthPolicy;

	/**
	 * Typed text; null means evaluate runs no text test.
	 */
	String text;

	/**
	 * Copy of text taken by the first evaluate after a load or reset; null until then.
	 */
	String cachedText;

	public TextFormFieldFilter(TextFormField owner) {

		this.owner = owner;

		this.matcher = new InstantSearch();

		// Defaults: match anywhere, ignoring case.
		this.matchPolicy = new Enumeration(MatchPolicy.class, new Serial("match_policy"), MatchPolicy.ANYWHERE);
		this.strengthPolicy = new Enumeration(MatchMode.class, new Serial("strength_policy"), MatchMode.IGNORE_CASE);

	}

	public TextFormField getOwner() {
		return this.owner;
	}

	@Override
	public void prepare(ISession session) {

		this.matcher.clear();

	}

	@Override
	public void prepareFor(ISession session, Entity item) {

		if (!this.getOwner().isFramed()) {
			return;
		}

		if (!this.getOwner().isInstantSearch()) {
			return;
		}

		String text = (String) this.getOwner().getValue2(session, item);
		// Null or empty values are never added to the matcher.
		if (ForString.isNullOrEmpty(text)) {
			return;
		}

		if (!this.matcher.matchesRange(session, text)) {
			return;
		}

		this.matcher.addMatch(session, text);

	}

	@Override
	protected boolean isFilterable() {

		// False while a text is typed or the matcher is bounded, so true only when neither test is
		// set.
		if (this.text != null) {
			return false;
		}

		if (!this.matcher.isUnbounded()) {
			return false;
		}

		return true;

	}

	@Override
	protected void reset() {

		this.text = null;

		this.cachedText = null;

		this.matcher.reset();

	}

	@Override
	public void buildView(ISession session, Action parentAction, FilterChangeListener parentChangeListener) {

		session.getConsole().field(new TextFieldAdapter(this));

		if (ForString.isNullOrEmpty(this.text)) {
			if (this.getOwner().isFramed()) {
				if (this.getOwner().isInstantSearch()) {
					this.matcher.show(session, parentAction, this.getOwner().getFormat(), parentChangeListener);
				}
			}
		}

		session.getConsole().actionRight(new PickBarcodeAction(this, parentAction));

	}

	@Override
	public void showNegation(ISession session, Action parentAction, FilterChangeListener parentChangeListener) {

		super.showNegation(session, parentAction, parentChangeListener);

		session.getConsole().section();
		this.matchPolicy.buildForEdition(session, parentAction, null, null, null, null);

		session.getConsole().section();
		this.strengthPolicy.buildForEdition(session, parentAction, null, null, MatchMode.EXACT, null);

	}

	@Override
	public boolean isNegatable() {
		return true;
	}

	@Override
	public boolean evaluate(ISession session, Entity item) {

		String text = (String) this.getOwner().getValue2(session, item);

		if (this.text != null) {

			// Filled lazily here; load and reset put it back to null.
			if (this.cachedText == null) {
				this.cachedText = this.text;
			}
			boolean ignoreCase = this.strengthPolicy.getValue() == MatchMode.IGNORE_CASE;
			// The record's value is passed before the typed text; any strength other than
			// IGNORE_CASE passes ignoreCase as false.
			if (!((MatchPolicy) this.matchPolicy.getValue()).matches(session.getStringManager(), session.getLocaleTag(), ignoreCase, text, this.cachedText)) {
				return false;
			}

		}

		// Runs even after the text test passed, so a record must satisfy both.
		if (!this.matcher.matchesRange(session, text)) {
			return false;
		}

		return true;

	}

	@Override
	public void save(INodeSaver saver, boolean full) {
		super.save(saver, full);
		saver.setString("text", this.text);
		this.matchPolicy.save(saver);
		this.strengthPolicy.save(saver);
	}

	@Override
	public void load(INodeLoader loader) {
		super.load(loader);
		this.text = loader.getString("text");
		// Cleared so that the next evaluate copies the loaded text.
		this.cachedText = null;
		this.matchPolicy.load(loader);
		this.strengthPolicy.load(loader);
	}

	@Override
	public AbstractField getFilterSource() {
		return this.getOwner();
	}

}
