package net.privoria.a.restore;

import net.privoria.genuine.ISession;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;

/**
 * A value whose data comes from createLoader and is loaded on demand. The state queries report
 * whether it is present, loaded, or known empty.
 */
public interface LazyValue {

	public ILoader createLoader();

	public ISaver createSaver(ISession session);

	public ISaver createSummarySaver(ISession session);

	public ISaver createPreviewSaver(ISession session);

	public Stamp getStamp();

	public Iterable getItems();

	public boolean hasContent();

	public boolean hasRealValue();

	public boolean isRealNull();

	public boolean hasSummaryValue();

	public Object getValue();

	public void discardRealValue();

	public boolean isAccessed();

	public void setState(Object value, ValueState state);

	public void setAccessed(boolean accessed);

}
