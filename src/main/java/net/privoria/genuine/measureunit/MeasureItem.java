/*
 * One part of a measure unit: a free-text symbol and an optional MeasureType, owned by the
 * MeasureDefinition that created it. Both are persisted as node values, with the type stored as
 * its lower-cased enum name. When that key is missing, load still reads an older integer key. For
 * the console, the item shows either its symbol or its type, and its editor lets the user type a
 * symbol, pick a type or none, and choose one of that type's predefined symbols.
 */
package net.privoria.genuine.measureunit;

import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.IWithNodePersistence;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.world.ExamplesTranslation;
import net.privoria.genuine.translation.world.OtherTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ShortAction;
import net.privoria.genuine.ui.field.StringField;

public class MeasureItem implements IWithNodePersistence
{
	// ==============================================================================================
	// constants
	// ==============================================================================================
	public static final Notion SYMBOL = PredefinedNotions.SYMBOL;

	private static final String SYMBOL_KEY = "symbol";

	/**
	 * Obsolete key, only read for compatibility with old saved data.
	 */
	private static final String OBSOLETE_TYPE_KEY = "type";
	/**
	 * Current key; its value is the lower-cased MeasureType name, the only form save writes.
	 */
	private static final String TYPE_KEY = "typeSerial";

	// ==============================================================================================
	// variables
	// ==============================================================================================
	private final MeasureDefinition definition;

	private String symbol;

	private MeasureType measureType;

	public MeasureItem(MeasureDefinition measureDefinition)
	{
		this.definition = measureDefinition;
	}

	protected MeasureDefinition getDefinition()
	{
		return this.definition;
	}

	public String getSymbol()
	{
		return this.symbol;
	}

	public void setSymbol(String string)
	{
		this.symbol = string;
	}

	public MeasureType getMeasureType()
	{
		return this.measureType;
	}

	public void setMeasureType(MeasureType measureType)
	{
		this.measureType = measureType;
	}

	@Override
	public void save(INodeSaver saver, boolean ignoreConventionAcquaintanceAndDomainDefinition)
	{
		saver.setString(SYMBOL_KEY, this.symbol);

		if (this.measureType != null)
		{
			// Nothing is written for a null type, so a later load finds no typeSerial value and
			// moves on to the obsolete key.
			saver.setString(TYPE_KEY, this.measureType.name().toLowerCase());
		}
	}

	@Override
	public void load(INodeLoader loader)
	{
		this.symbol = loader.getString(SYMBOL_KEY);

		String serialMeasureType = loader.getString(TYPE_KEY);

		// When the name key exists it decides alone: the matching constant is taken, an unknown
		// name leaves the type unchanged, and the obsolete key is never read.
		if (serialMeasureType != null)
		{
			for (MeasureType testedMeasureType : MeasureType.values())
			{
				if (ForString.equals(serialMeasureType, testedMeasureType.name().toLowerCase()))
				{
					this.measureType = testedMeasureType;

					break;
				}
			}

			return;
		}

		/**
		 * Manage old persistent value.
		 */
		int type = loader.getIntegerOrZero(OBSOLETE_TYPE_KEY);

		// A missing or zero old value leaves the type as it was. Otherwise guessType is tried with
		// the value, then the value minus 1000, plus 1, minus 1 and minus 999, stopping at the
		// first hit. For example, 1017 maps to QUANTITY through 17, and 45 maps to FREQUENCY
		// through 44.
		if (type != 0)
		{
			MeasureType possibleMeasureType = null;

			if (possibleMeasureType == null)
			{
				possibleMeasureType = guessType(type);
			}

			if (possibleMeasureType == null)
			{
				possibleMeasureType = guessType(type - 1000);
			}

			if (possibleMeasureType == null)
			{
				possibleMeasureType = guessType(type + 1);
			}

			if (possibleMeasureType == null)
			{
				possibleMeasureType = guessType(type - 1);
			}

			if (possibleMeasureType == null)
			{
				possibleMeasureType = guessType(type - 1000 + 1);
			}

			// When no offset matches, the symbol decides: "%" gives FREQUENCY, "$" or "€" gives
			// CURRENCY, and anything else clears the type.
			if (possibleMeasureType != null)
			{
				this.measureType = possibleMeasureType;
			}
			else if (ForString.equals(this.symbol, "%"))
			{
				this.measureType = MeasureType.FREQUENCY;
			}
			else if (ForString.equals(this.symbol, "$"))
			{
				this.measureType = MeasureType.CURRENCY;
			}
			else if (ForString.equals(this.symbol, "€"))
			{
				this.measureType = MeasureType.CURRENCY;
			}
			else
			{
				this.measureType = null;
			}
		}
	}

	protected MeasureType guessType(int type)
	{
		// Maps only these eight values; every other number yields null, so load can try its next
		// offset.
		switch (type)
		{
		case 17:
			return MeasureType.QUANTITY;

		case 19:
			return MeasureType.SIZE;

		case 24:
			return MeasureType.AREA;

		case 29:
			return MeasureType.VOLUME;

		case 34:
			return MeasureType.WEIGHT;

		case 37:
			return MeasureType.TEMPERATURE;

		case 41:
			return MeasureType.CURRENCY;

		case 44:
			return MeasureType.FREQUENCY;

		default:
			return null;
		}
	}

	public void buildForView(ISession session)
	{
		// A non-empty symbol takes precedence; without one the type is shown, and with neither
		// nothing is written.
		if (ForString.isNullOrEmpty(this.symbol))
		{
			if (this.measureType != null)
			{
				session.getConsole().value(this.measureType);
			}
		}
		else
		{
			session.getConsole().value(this.symbol);
		}
	}

	@SuppressWarnings("unchecked")
	public void buildForEdition(final Action action, final ISession session, MeasureManager measureManager)
	{
		session.getConsole().subSection(SYMBOL);

		session.getConsole().field(
				new StringField(true)
				{
					@Override
					public String getValue()
					{
						return MeasureItem.this.getSymbol();
					}

					@Override
					public void setValue(String string)
					{
						MeasureItem.this.setSymbol(string);
					}

					@Override
					public void setValue(Object object)
					{
						setValue((String)object);
					}
				});

		session.getConsole().subSection(PredefinedNotions.TYPE);

		// The current type is shown as chosen text, and every other type as an action that selects
		// it; == is enough to compare enum constants.
		for (final MeasureType type : (Iterable<MeasureType>)measureManager.getTypes())
		{
			if (type == getMeasureType())
			{
				session.getConsole().textChosen(type);
			}
			else
			{
				session.
						getConsole().
						actionChoose(
								new ShortAction(action)
								{
									@Override
									protected void executeInternal(ISession session)
									{
										setMeasureType(type);
									}
								},
								type);
			}
		}

		// This entry stands for no type: it is shown as chosen when the type is null, and
		// otherwise as an action that clears the type.
		if (getMeasureType() == null)
		{
			session.getConsole().textChosen();
		}
		else
		{
			session.
					getConsole().
					actionChoose(
							new ShortAction(action)
							{
								@Override
								protected void executeInternal(ISession session)
								{
									setMeasureType(null);
								}
							});
		}

		session.getConsole().decoration(OtherTranslation.INSTANCE);

		// Examples appear only once a type is set. Null symbols are skipped, the current symbol is
		// marked chosen, the others become actions that set the symbol, and each is then shown as
		// text.
		if (getMeasureType() != null)
		{
			session.getConsole().subSection(ExamplesTranslation.INSTANCE);

			final Iterable iterable = getMeasureType().getPredefinedSymbols(session);

			for (final String s : (Iterable<String>)iterable)
			{
				if (s == null)
				{
					continue;
				}

				if (ForString.equals(s, getSymbol()))
				{
					session.getConsole().textChosen();
				}
				else
				{
					session.
							getConsole().
							actionChoose(
								new ShortAction(action)
								{
									@Override
									protected void executeInternal(ISession session)
									{
										setSymbol(s);
									}
								});
				}

				session.getConsole().information(s);
			}
		}
	}
}
