package net.privoria.gauge;

import java.util.Collections;
import java.util.Map;

import net.privoria.a.j.AbstractField;
import net.privoria.a.restore.ModuleContext;
import net.privoria.arithmetic.IdentificationCodeOperator;
import net.privoria.genuine.ISession;
import net.privoria.genuine.measureunit.MeasureType;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.CurrencyNotion;
import net.privoria.genuine.notion.world.DistanceNotion;
import net.privoria.genuine.notion.world.PercentageNotion;
import net.privoria.genuine.notion.world.QuantityNotion;
import net.privoria.genuine.notion.world.RatingNotion;
import net.privoria.genuine.ui.Icon;
import net.privoria.model.Entity;
import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.notion.builder.ItemDefinition;
import net.privoria.option.GaugeType;

/**
 * The kinds of number field that NumberType offers: CURRENCY, an amount in the locale's currency
 * with its decimals; PERCENTAGE, a whole percentage; RATING, a whole mark from 0 to 5 shown as a
 * gauge; AUTO_INCREMENT, the form's identification code, given once when the form is created;
 * QUANTITY, a whole count; DISTANCE, a length with two decimals. Each kind creates one field of the
 * number type.
 */
public enum NumberKind implements ItemDefinition {

	CURRENCY(CurrencyNotion.INSTANCE, Icon.MONEY),

	PERCENTAGE(PercentageNotion.INSTANCE, Icon.PERCENTAGE),

	RATING(RatingNotion.INSTANCE, Icon.STAR),

	AUTO_INCREMENT(PredefinedNotions.COUNTER, Icon.INDEX),

	QUANTITY(QuantityNotion.INSTANCE, Icon.FIELD_NUMBER),

	DISTANCE(DistanceNotion.INSTANCE, Icon.FIELD_NUMBER);

	private final Notion notion;

	private final Icon icon;

	NumberKind(Notion notion, Icon icon) {
		this.notion = notion;
		this.icon = icon;
	}

	@Override
	public Notion getNotion() {
		return this.notion;
	}

	@Override
	public Icon getIcon() {
		return this.icon;
	}

	/**
	 * Decimals a new field of this kind gets: the currency's own digits for the session's locale
	 * (2 for euros, 0 for yen), 2 for a distance and none for the others.
	 */
	public int getDefaultValue(ISession session) {
		switch (this) {
		case CURRENCY:
			return session.getNumberManager().getCurrencyPrecision(session.getLocaleTag());
		case DISTANCE:
			return 2;
		default:
			return 0;
		}
	}

	/**
	 * One field of the number type.
	 */
	@Override
	public Map getValues(Entity record) {
		return Collections.singletonMap(record.getContext().getNumberModule(), 1);
	}

	@Override
	public AbstractField createItem(ISession session, ModuleContext module, Entity record, AbstractBuilder builder) {
		GaugeNumber field = module.getNumberModule().ensureItems();
		field.setPrecision(this.getDefaultValue(session));
		switch (this) {
		case CURRENCY:
			// Without a symbol, the amount is formatted in the locale's currency.
			field.getMeasureDefinition().addItem().setMeasureType(MeasureType.CURRENCY);
			break;
		case PERCENTAGE:
			// A frequency without a symbol is formatted as a percentage.
			field.getMeasureDefinition().addItem().setMeasureType(MeasureType.FREQUENCY);
			break;
		case RATING:
			field.setMinimum(0.0);
			field.withMaximum(5.0).withGaugeType(GaugeType.RANGE);
			break;
		case AUTO_INCREMENT:
			// The formula gives the form's identification code once, when the form is created.
			field.getOwnValue().setContent(new IdentificationCodeOperator(field.getOwnValue().getContext()));
			field.withComputationAtCreation();
			break;
		case QUANTITY:
			field.getMeasureDefinition().addItem().setMeasureType(MeasureType.QUANTITY);
			break;
		case DISTANCE:
			field.getMeasureDefinition().addItem().setMeasureType(MeasureType.SIZE);
			break;
		default:
			break;
		}
		return field;
	}

}
