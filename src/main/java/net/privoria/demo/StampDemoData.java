/*
 * Defines a stamp schema with no sample rows. A stamp record gets a face value number field, a
 * name, a picture, an all-uppercase reference, a year-precision release date and a description.
 * The country record is built by a separate CountryDataBuilder on the same session and context and
 * is then given a many-to-one link to stamps. A theme record gets a name and a many-to-many link
 * to stamps.
 */
package net.privoria.demo;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.TextCase;
import net.privoria.form.support.TextKind;
import net.privoria.form.support.TextFormField;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.notion.world.PostStampNotion;
import net.privoria.genuine.notion.world.ThemeNotion;

public class StampDemoData extends AbstractBuilder {

	public StampDemoData(ISession session, Model model) {
		super(session, model);
	}

	@Override
	protected void populate() {
		Entity stampEntity = this.createRecordWithoutTable(PostStampNotion.INSTANCE);
		// populate is called on the country builder before getCountries is read, so the country
		// record exists when this builder links it to stamps.
		CountryDataBuilder countryBuilder = new CountryDataBuilder(this.getSession(), this.getContext(), true);
		countryBuilder.populate();
		Entity countryEntity = countryBuilder.getCountries();
		countryBuilder.getNameField();
		Entity faceEntity = this.createRecordWithoutTable(ThemeNotion.INSTANCE);

		this.setCurrentRecord(stampEntity);

		// The notion carries singular and plural forms in both languages; 2 is passed as
		// createNumberField's second argument.
		this.createNumberField(new Notion("face value", "face values", "valeur faciale", "valeurs faciales", Notion.FRGender.FEMININE), 2);
		TextFormField faceNameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
		this.createPictureField(new Notion("head", "face", Notion.FRGender.FEMININE));
		this.createTextField(PredefinedNotions.REFERENCE, TextCase.ALL_UPPER);
		this.createDateFormField(PredefinedNotions.RELEASE_DATE).setPrecisions(DatePrecision.YEAR);
		this.createItemFromDefinition(TextKind.DESCRIPTION);

		this.setCurrentRecord(countryEntity);
		LinkField stampCountryLinkField = this.addManyToOneIgnoringLink(stampEntity);
		stampCountryLinkField.getOtherField();

		this.setCurrentRecord(faceEntity);
		this.createItemFromDefinition(TextKind.NAME);
		this.addManyToManyIgnoringLink(stampEntity);

	}

}
