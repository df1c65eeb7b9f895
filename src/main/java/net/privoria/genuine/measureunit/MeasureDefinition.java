/*
 * Describes a measure unit as an ordered list of MeasureItem parts, plus a flag that places the
 * unit before the value. Items are created only through addItem, so each one points back to this
 * definition. The first item is the primary one, and further items form a compound unit joined by
 * "/". The same list feeds the editing console, node persistence and the two text renderings.
 */
package net.privoria.genuine.measureunit;

import java.util.ArrayList;
import java.util.List;

import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.AddTranslation;
import net.privoria.genuine.translation.world.DeleteTranslation;
import net.privoria.genuine.ui.IIcon;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.BackableAction;
import net.privoria.genuine.ui.action.MiddleAction;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.BooleanField;

public class MeasureDefinition implements IWithNodePersistence
{
	// ==============================================================================================
	// constants
	// ==============================================================================================
	public static final Notion MEASURE_UNIT = PredefinedNotions.MEASURE_UNIT;

	private static final String ITEM_KEY = "item";

	private static final String BEFORE_VALUE_KEY = "before_value";

	// ==============================================================================================
	// variables
	// ==============================================================================================
	private final List items = new ArrayList();

	/**
	 * Package-private; the anonymous BooleanField in buildForEdition reads and writes it, and save
	 * persists it only when true.
	 */
	boolean beforeValue;

	@SuppressWarnings("unchecked")
	public boolean isEmpty()
	{
		return this.items.isEmpty();
	}

	//==============================================================================================
	public void buildForEdition(final Action action, final ISession session, final MeasureManager measureManager)
	{
		boolean first = true;

		@SuppressWarnings("unchecked")
		final
		List<MeasureItem> items = this.items;

		for (final MeasureItem item : items)
		{
			// The flag puts a separator before every item except the first, so items km and h
			// appear as km / h.
			if (first)
			{
				first = false;
			}
			else
			{
				session.getConsole().textNormal().information("/");
			}

			session.
					getConsole().
					actionItem(
						buildEditItemAction(
								action,
								measureManager,
								item));

			item.buildForView(session);
		}

		session.
				getConsole().
				actionRight(
					new MiddleAction(action)
					{
						@Override
						protected ITranslation getTitle()
						{
							return AddTranslation.INSTANCE;
						}

						@Override
						protected IIcon getIcon()
						{
							return Icon.ADD;
						}

						@Override
						protected Action executeInternal(ISession session)
						{
							// The new item is added to the list first, and the action returned is
							// the editor for that same item.
							final MeasureItem item = addItem();

							return
								buildEditItemAction(
										action,
										measureManager,
										item);
						}
					});

		if (!this.items.isEmpty())
		{
			session.
					getConsole().
					field(
						action,
						new TranslationFormatted(
							"before $1",
							"avant $1",
							Translations.theXSingular(PredefinedNotions.VALUE)),
						new BooleanField()
						{
							@Override
							public boolean getValue()
							{
								return MeasureDefinition.this.beforeValue;
							}

							@Override
							public void setValue(boolean value)
							{
								MeasureDefinition.this.beforeValue = value;
							}
						});
		}
	}

	//==============================================================================================
	protected Action buildEditItemAction(
			final Action action,
			final MeasureManager measureManager,
			final MeasureItem item)
	{
		// The wrapper reports the item as its edited object and renders the item's own editor
		// followed by a delete action.
		return
			new BackableAction(action)
			{
				@Override
				protected ITranslation getTitle()
				{
					return MEASURE_UNIT;
				}

				@Override
				public Object getEditedObject()
				{
					return item;
				}

				@Override
				protected void executeInternal(ISession session)
				{
					item.buildForEdition(this, session, measureManager);

					session.
						getConsole().
						actionBar(
							new ShortAction(action)
							{
								@Override
								protected ITranslation getTitle()
								{
									return DeleteTranslation.INSTANCE;
								}

								@Override
								protected IIcon getIcon()
								{
									return Icon.DELETE;
								}

								@Override
								protected void executeInternal(ISession session)
								{
									removeItem(item);
								}
							});
				}
			};
	}

	public boolean isComplex()
	{
		// True only for two or more items, for example km and h; a single item or an empty list is
		// not complex.
		return this.items.size() > 1;
	}

	public boolean isBeforeValue()
	{
		return this.beforeValue;
	}

	@SuppressWarnings("unchecked")
	public MeasureItem getPrimaryItem()
	{
		// Returns null for an empty list instead of failing on get(0).
		if (this.items.isEmpty())
		{
			return null;
		}

		return (MeasureItem)this.items.get(0);
	}

	@SuppressWarnings("unchecked")
	public MeasureItem addItem()
	{
		MeasureItem measureItem = new MeasureItem(this);

		this.items.add(measureItem);

		return measureItem;
	}

	public void removeItem(MeasureItem item)
	{
		this.items.remove(item);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void save(INodeSaver saver, boolean ignoreConventionAcquaintanceAndDomainDefinition)
	{
		for (MeasureItem item : (Iterable<MeasureItem>)this.items)
		{
			item.save(saver.addNode(ITEM_KEY), ignoreConventionAcquaintanceAndDomainDefinition);
		}

		// before_value is written only when true, and load falls back to false when the key is
		// absent, so the two agree.
		if (this.beforeValue)
		{
			saver.setBoolean(BEFORE_VALUE_KEY, this.beforeValue);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void load(INodeLoader loader)
	{
		// Each stored item node becomes a new MeasureItem appended through addItem, in the order
		// getNodes returns them.
		for (Node node : (Iterable<Node>)loader.getNodes(ITEM_KEY))
		{
			addItem().load(node);
		}

		this.beforeValue = loader.getBooleanOrFalse(BEFORE_VALUE_KEY);
	}

	@SuppressWarnings("unchecked")
	public String getString()
	{
		// The builder is borrowed from Translation, and the finally block hands it back on every
		// path, including the early null return.
		try
		{
			StringBuilder stringBuilder = Translation.acquireStringBuilder();

			boolean somethingWritten = false;

			final Iterable iterable = this.items;

			for (Object object : iterable)
			{
				MeasureItem item = (MeasureItem)object;

				if (somethingWritten)
				{
					stringBuilder.append("/");
				}

				String symbol = item.getSymbol();

				// Items without a symbol are skipped. Symbols km and h give "km/h", null then m
				// gives "m", and when no item has a symbol the method returns null.
				if (symbol == null)
				{
					continue;
				}

				somethingWritten = true;

				stringBuilder.append(symbol);
			}

			if (!somethingWritten)
			{
				return null;
			}

			return stringBuilder.toString();
		}
		finally
		{
			Translation.releaseStringBuilder();
		}
	}

	@SuppressWarnings("unchecked")
	public String getNotPrimaryText()
	{
		StringBuilder stringBuilder = new StringBuilder();

		boolean notFirst = false;

		final Iterable iterable = this.items;

		for (Object object : iterable)
		{
			// The primary item is skipped, and each later item adds "/" even when its symbol is
			// null. Items km and h give "/h", and a single item gives null.
			if (!notFirst)
			{
				notFirst = true;

				continue;
			}

			MeasureItem item = (MeasureItem)object;

			stringBuilder.append("/");

			String symbol = item.getSymbol();

			if (symbol != null)
			{
				stringBuilder.append(symbol);
			}
		}

		if (stringBuilder.length() == 0)
		{
			return null;
		}

		return stringBuilder.toString();
	}
}
