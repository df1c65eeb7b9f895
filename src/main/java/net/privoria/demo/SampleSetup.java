/*
 * Builds a demonstration schema of three linked record types, with one field of nearly every kind,
 * then fills one sample form and its linked forms when a data source exists. populate runs in a
 * fixed order. It first creates the records, then attaches fields to the record chosen by
 * setCurrentRecord, then calls finish, and only after that creates entities and stores values. The
 * local field variables are the only handles the data section uses, so every field it fills must
 * be created earlier in the same method.
 */
package net.privoria.demo;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.choice.ChoiceFormField;
import net.privoria.choice.ChoiceItem;
import net.privoria.choice.EnumerationNotion;
import net.privoria.date.DateField;
import net.privoria.date.DateKind;
import net.privoria.duration.criteria.DurationField;
import net.privoria.duration.criteria.DurationType;
import net.privoria.gauge.GaugeNumber;
import net.privoria.arithmetic.OperationChain;
import net.privoria.gps.GpsPositionItem;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.SliderType;
import net.privoria.option.TextCase;
import net.privoria.picture.PictureFormField;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.chart.AbstractForm;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.ForDate;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.notion.INotion;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.translation.ConcatenateTranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;

/**
 * Builder subclass whose populate hook defines the demo content; the constructor only forwards the
 * session and model to AbstractBuilder.
 */
public class SampleSetup extends AbstractBuilder {

	public SampleSetup(ISession session, Model model) {
		super(session, model);
	}

	@Override
	protected void populate() {

		// RECORDS

		INotion objectNotion = Translations.linkedX(AbstractForm.notion);
		// The example record is created first and made current below, so every field up to the
		// switch to other belongs to it.
		Entity example = this.createRecord(Translations.subjectObjectSingular(PredefinedNotions.EXAMPLE, AbstractForm.notion));
		// objectNotion is kept in a variable because the link notions and titles below reuse it,
		// so their labels match this record's name.
		Entity other = this.createRecord(objectNotion);
		Entity linked = this.createRecord(Translations.dependentX(AbstractForm.notion));
		this.setCurrentRecord(example);

		// FIELDS

		ChoiceFormField check = this.createChoiceField(new Notion("check", "case à cocher", Notion.FRGender.FEMININE));
		// A choice field with a single item acts as a checkbox; the data section selects item 1 to
		// tick it.
		check.addNewItem();

		ChoiceFormField enumeration = this.createChoiceField(EnumerationNotion.NOTION);
		// Labels are built from i + 1, so the three items read case 1, case 2 and case 3 rather
		// than starting at 0.
		for(int i = 0; i < 3; i++) {
			this.addTranslation(enumeration, new ConcatenateTranslation(ChoiceItem.caseNotion, new LiteralTranslation(i + 1)));
		}

		ChoiceFormField choice = this.createChoiceField(new Notion(Translations.embeddedX(EnumerationNotion.NOTION)));
		// Same three items as the enumeration, but this embedded variant is hidden from the
		// report.
		choice.hideReport();
		for(int i = 0; i < 3; i++) {
			this.addTranslation(choice, new ConcatenateTranslation(ChoiceItem.caseNotion, new LiteralTranslation(i + 1)));
		}

		TextFormField simpleText = this.createTextField(new Notion("simple text", "simple texts", "texte simple", "textes simples", Notion.FRGender.MASCULINE), TextCase.NONE);
		TextFormField formattedText = this.createTextField(new Notion("formatted text", "formatted texts", "texte formaté", "textes formatés", Notion.FRGender.MASCULINE), TextCase.ALL_UPPER);
		TextFormField longText = this.createTextField(new Notion("text with many lines", "texts with many lines", "texte avec plusieurs lignes", "textes avec plusieurs lignes", Notion.FRGender.MASCULINE), TextCase.NONE).setLinesCount(2);
		TextFormField balisedText = this.createTextField(new Notion("text with markup", "texts with markup", "texte avec balise", "textes avec balise", Notion.FRGender.MASCULINE), TextCase.NONE);
		balisedText.setMarkup(true);
	    
		GaugeNumber integerNumber = this.createNumberField(new Notion("integer number", "integer numbers", "nombre entier", "nombres entiers", Notion.FRGender.MASCULINE), 0);
		
		GaugeNumber sliderNumber = this.createNumberField(new Notion("slider number", "slider numbers", "nombre glissière", "nombres glissière", Notion.FRGender.MASCULINE), 0);
		// Minimum and maximum bound the slider, so it runs from 0.0 to 10.0.
		sliderNumber.setMinimum(0.0);
	    sliderNumber.setMaximum(10.0);
	    sliderNumber.withSliderType(SliderType.NORMAL);
		
		GaugeNumber fixedPointNumber = this.createNumberField(new Notion("fixed point number", "fixed point numbers", "nombre à virgule fixe", "nombres à virgule fixe", Notion.FRGender.MASCULINE), 2);

		GaugeNumber floatingPointNumber = this.createNumberField(new Notion("floating point number", "floating point numbers", "nombre à virgule flottante", "nombres à virgule flottante", Notion.FRGender.MASCULINE), 2).useNoneFormat();
		
		// createItemFromDefinition returns a general item, so the cast is needed to call
		// storeValue with a date later.
		DateField dateField = (DateField)this.createItemFromDefinition(DateKind.DAY);
		
		DurationField duration = this.createDurationField(DurationType.NOTION).setPrecision(DatePrecision.DAY);
		
		PictureFormField picture = this.createPictureField(PredefinedNotions.PICTURE);
		picture.setSizeQuarter();
		GpsPositionItem gps = this.createGpsPositionField(PredefinedNotions.GPS_POSITION);

		TextFormField textToFill = this.createTextField(new Notion("text to fill", "texts to fill", "texte à remplir", "textes à remplir", Notion.FRGender.MASCULINE), TextCase.NONE);
		// The title asks the user to delete the X, and the data section stores "x" so the field
		// starts filled.
		this.setTitle(textToFill, new Translation("delete the X below", "supprimez le X ci-dessous"));

		// read-only number computed as the integer number times 2
		GaugeNumber calculatedNumber = createNumberField(new Notion("calculated number", "calculated numbers", "nombre calculé", "nombres calculés", Notion.FRGender.MASCULINE), 0);
		// $1 in the title is filled from integerNumber, so the label shows which field is doubled.
		setTitle(calculatedNumber, new TranslationFormatted("= $1 x 2", "= $1 x 2", integerNumber));
		calculatedNumber.setReadOnly();
		// The chain computes the field's own value: an empty first term reads the integer number
		// through a path node, then a multiplication term applies 2.0; an integer value of 5
		// yields 10.
		OperationChain chain = this.createOperationChainNode(calculatedNumber.getOwnValue());
		this.createPathNode(chain.addEmptyTerm(), integerNumber);
		addDoubleValue(chain.addMultiplication(), 2.0);

		// links from the example record to the other and the linked records
		LinkField oneToMany = addManyToOneIgnoringLink(other);
		
		// Each link is tagged with its multiplicity (1..n, n..n, 1..1) on objectNotion; the second
		// notion is passed as null.
		oneToMany.setNotions(
	    		new Notion(Translations.taggedX(new LiteralTranslation("1..n"), objectNotion)),
			    null);
	    setTitle(oneToMany, Translations.xForY(Translations.oneX(AbstractForm.notion), Translations.manyX(objectNotion)));

		LinkField manyToMany = addManyToManyIgnoringLink(other);
		manyToMany.setNotions(
	    		new Notion(Translations.taggedX(new LiteralTranslation("n..n"), objectNotion)), null);
	    setTitle(manyToMany, Translations.xForY(Translations.manyX(AbstractForm.notion), Translations.manyX(objectNotion)));

		LinkField oneToOne = addOneToOneIgnoringLink(other);
		oneToOne.setNotions(
	    		new Notion(Translations.taggedX(new LiteralTranslation("1..1"), objectNotion)),
			    null);
	    setTitle(oneToOne, Translations.xForY(Translations.oneX(AbstractForm.notion), Translations.oneX(objectNotion)));
	    // Unlike the three "ignoring" links to other, this many-to-one link targets the linked
	    // record and uses the deleting variant.
	    LinkField deletedLink = addManyToOneDeletingLink(linked);
	    
	    // Switching the current record makes the NAME field belong to other, and warn is applied
	    // to the reverse side of each of the three links.
	    setCurrentRecord(other);
		TextFormField textOther = (TextFormField)this.createItemFromDefinition(TextKind.NAME);
	    oneToMany.getOtherField().warn();
	    manyToMany.getOtherField().warn();
	    oneToOne.getOtherField().warn();
	    
	    // The linked record gets its own NAME field, used to label the D1 to D3 forms below.
	    setCurrentRecord(linked);
		TextFormField deletedLinkText = (TextFormField)this.createItemFromDefinition(TextKind.NAME);
		
		// finish closes the schema before any data is written; without a data source the method
		// stops after this and only the structure exists.
		this.finish();
		
		// FORM
		
		if(this.getDataSource() == null) {
			return;
		}
		
		// The sample form is an entity of the example record's variety and is added to favorites
		// by its id.
		AbstractForm form = this.getDataSource().createEntity(this.getSession(), example.getUniqueVariety());
		this.getDataSource().getFavorites().addFavorite(form.getId());
		// 1L picks the single checkbox item; the enumeration and the hidden choice also take item
		// 1.
		check.setItem(this.getSession(), form, 1L);
		enumeration.setItem(this.getSession(), form, 1L);
	    		
		choice.setItem(this.getSession(), form, 1L);

		simpleText.storeValue(this.getSession(), form, "abcdef");
		formattedText.storeValue(this.getSession(), form, "abcdef");
		longText.storeValue(this.getSession(), form, "abcdef\nghijkl");
		// The pipe-separated text exercises the markup enabled on this field with setMarkup(true).
		balisedText.storeValue(this.getSession(), form, "ab|italic on yellow|cd|ef");

		integerNumber.storeValue(this.getSession(), form, 123.4);
		fixedPointNumber.storeValue(this.getSession(), form, 123.4);
		floatingPointNumber.storeValue(this.getSession(), form, 123.4);
		// The date field receives the session's current date at millisecond precision.
		dateField.storeValue(this.getSession(), form, new PreciseDate(this.getSession().getDateManager().getCurrentDate(), DatePrecision.MILLISECOND));
		// The duration is three days, built from the double 3.0.
		duration.storeValue(this.getSession(), form, ForDate.getDaysDuration(3.0));
		
		// The picture is built at 150 by 112 from the string data in ShopImage.PICTURE.
		picture.createPictureFromStrings(this.getSession(), form, 150, 112, ShopImage.PICTURE);
		gps.storeValue(this.getSession(), form, new Place(48.877544, 2.365642));

		textToFill.storeValue(this.getSession(), form, "x");

		// Three other forms are named L1, L2 and L3; L1 joins through the one-to-many link, L2
		// through many-to-many, and L3 and the one-to-one link stay empty.
		for(int i = 0; i < 3; i++) {
			String lns[] = {"L1", "L2", "L3"};
			AbstractForm formLn = this.getDataSource().createEntity(this.getSession(), other.getUniqueVariety());
			textOther.storeValue(this.getSession(), formLn, lns[i]);
			if(i == 0) {
				oneToMany.addValue(this.getSession(), form, formLn);
			}
			if(i == 1) {
				manyToMany.addValue(this.getSession(), form, formLn);
			}
		}
		
		// All three linked forms, D1 to D3, attach to the sample form through the deleting link.
		for(int i = 0; i < 3; i++) {
			String lns[] = {"D1", "D2", "D3"};
			AbstractForm formLd = this.getDataSource().createEntity(this.getSession(), linked.getUniqueVariety());
			deletedLinkText.storeValue(this.getSession(), formLd, lns[i]);
			deletedLink.addValue(this.getSession(), form, formLd);
		}
	}

}
