/*
 * Builds a demo model with two entities, continents and countries, through the AbstractBuilder
 * hooks, and fills it with sample rows when a data source is present. populate() creates both
 * entities without tables and switches the current record to add fields to each. It links
 * continents to countries, adds two sorts on countries and calls finish(), and only then calls
 * addAllCountries(). When the full flag is true, only the two name fields, the link and the sorts
 * are built, and every other field reference stays null, which is why addContinent and addCountry
 * test each field before storing. Continent rows must exist before country rows, because
 * addCountry finds its continent through the codeToNode map that addContinent fills.
 */
package net.privoria.demo;

import net.privoria.genuine.notion.Notion;
import java.util.HashMap;
import java.util.Map;

import net.privoria.notion.builder.AbstractBuilder;
import net.privoria.model.Entity;
import net.privoria.a.j.AbstractField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.option.ConflictPolicy;
import net.privoria.option.TextCase;
import net.privoria.gps.GpsPositionItem;
import net.privoria.gauge.GaugeNumber;
import net.privoria.form.support.TextFormField;
import net.privoria.form.support.TextKind;
import net.privoria.a.restore.Model;
import net.privoria.ranking.IndexNotion;
import net.privoria.chart.AbstractForm;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.Localization;
import net.privoria.genuine.map.Place;
import net.privoria.genuine.measureunit.MeasureItem;
import net.privoria.genuine.measureunit.MeasureType;
import net.privoria.genuine.notion.world.AreaNotion;
import net.privoria.genuine.notion.world.CapitalCoordinatesNotion;
import net.privoria.genuine.notion.world.CapitalNotion;
import net.privoria.genuine.notion.world.CodeNotion;
import net.privoria.genuine.notion.world.ContinentNotion;
import net.privoria.genuine.notion.world.CountryNotion;
import net.privoria.genuine.notion.world.LanguageNotion;
import net.privoria.genuine.notion.world.PopulationNotion;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.ExampleTranslation;
import net.privoria.genuine.translation.world.LargestTranslation;
import net.privoria.genuine.translation.world.SmallestTranslation;

public class CountryDataBuilder
extends AbstractBuilder {

  /**
   * Fixed at construction. When true, populate() skips every field guarded by !isFull(), and those
   * field references stay null for the rest of the builder's life.
   */
  private final boolean full;

  /**
   * populate() reads this before each optional field. It is protected and not final, so a subclass
   * can override it and change which fields get built.
   */
  protected boolean isFull() {
    return this.full;
  }

  /**
   * Passes session and model to AbstractBuilder and records the flag. No entity, field or row
   * exists until populate() runs.
   */
  public CountryDataBuilder(ISession session, Model model, boolean full) {
    super(session, model);
    this.full = full;
  }

  /**
   * Order matters here. Both entities must exist before the continent block can link to countries.
   * The continent area and population fields must exist before the country block reads their own
   * values for path nodes. finish() runs before any row is created.
   */
  @Override
  protected void populate() {
    // Both entities are created up front so that the continent block can link to countries before
    // the country fields are set up.
    this.continents = this.createRecordWithoutTable(ContinentNotion.INSTANCE);
    this.countries = this.createRecordWithoutTable(CountryNotion.INSTANCE);
    {
      // The fields created below are made while continents is the current record, so this call has
      // to come before them.
      this.setCurrentRecord(this.continents);
      // Built whatever the flag is, so continentNameField is non-null once populate() has run;
      // addContinent uses it without a null check.
      this.continentNameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
      this.continentNameField.setBold();
      if(!this.isFull()) {
        // Only built when full is false, and addContinent tests it for null before storing a code.
        // ALL_UPPER is a display format; the stored value is the identifier exactly as passed,
        // e.g. "EU".
        this.continentCodeField = (TextFormField) this.createItem(this.getContext().getTextModule(), new Notion(CodeNotion.INSTANCE));
        this.continentCodeField.setFormat(TextCase.ALL_UPPER);
      }
      if(!this.isFull()) {
        // The continent area is set everywhere, read-only and shown with zero decimals. Its range
        // of 0 to 100,000,000 and its km² unit match the country area below.
        this.continentAreaField = (GaugeNumber) this.createItem(this.getContext().getNumberModule(), new Notion(AreaNotion.INSTANCE));
        this.continentAreaField.setEverywhere();
        this.continentAreaField.setReadOnly();
        this.continentAreaField.warn();
        this.continentAreaField.setPrecision(0);
        this.continentAreaField.setMinimum(Double.valueOf(0.0));
        this.continentAreaField.withMaximum(100000000.0);
        // One measure item of type AREA carries the km² symbol that goes with the number.
        MeasureItem measureItem = this.continentAreaField.getMeasureDefinition().addItem();
        measureItem.setMeasureType(MeasureType.AREA);
        measureItem.setSymbol("km\u00B2");
      }
      if(!this.isFull()) {
        // Follows the area pattern but with an upper bound of 10,000,000,000 and no precision
        // call. Its measure item has type QUANTITY and no symbol.
        this.continentPopulationField = (GaugeNumber) this.createItem(this.getContext().getNumberModule(), new Notion(PopulationNotion.INSTANCE));
        this.continentPopulationField.setMinimum(Double.valueOf(0.0));
        this.continentPopulationField.withMaximum(10000000000.0);
        this.continentPopulationField.setEverywhere();
        this.continentPopulationField.setReadOnly();
        this.continentPopulationField.warn();
        // Both translation arguments are the same text, so the subtitle reads pop. in either
        // language.
        this.setSubtitle(this.continentPopulationField, new Translation("pop.", "pop."));
        this.continentPopulationField.getMeasureDefinition().addItem().setMeasureType(MeasureType.QUANTITY);
      }
      {
        // The link is added from the current record, so continents is made current again right
        // before it. reset() is called on the result and that value is kept as continentLink.
        // addCountry attaches every country row through it, and the country block moves its other
        // side.
        this.setCurrentRecord(this.continents);
        this.continentLink = this.addManyToOneDeletingLink(this.countries).reset();
      }
    }
    {
      // From here every field belongs to countries. continentLink already exists at this point,
      // which the moveField call near the end of this block depends on.
      this.setCurrentRecord(this.countries);
      // Always built, like the continent name, so addCountry writes to nameField without a null
      // check.
      this.nameField = (TextFormField) this.createItemFromDefinition(TextKind.NAME);
      this.nameField.setBold();
      if(!this.isFull()) {
        this.codeField = (TextFormField) this.createItem(this.getContext().getTextModule(), new Notion(CodeNotion.INSTANCE));
        this.codeField.setFormat(TextCase.ALL_UPPER);
      }
      if(!this.isFull()) {
        // Unlike the continent area, the country area is not made read-only, so each country row
        // can be edited.
        this.areaField = (GaugeNumber) this.createItem(this.getContext().getNumberModule(), new Notion(AreaNotion.INSTANCE));
        this.areaField.setEverywhere();
        this.areaField.warn();
        this.areaField.setPrecision(0);
        this.areaField.setMinimum(Double.valueOf(0.0));
        this.areaField.withMaximum(100000000.0);
        final MeasureItem measureItem = this.areaField.getMeasureDefinition().addItem();
        measureItem.setMeasureType(MeasureType.AREA);
        measureItem.setSymbol("km\u00B2");
        // continentAreaField is non-null here because this branch and the one that built it both
        // run only when full is false. The path starts at the continent's own area value and leads
        // through continentLink to each country's areaField. addContinent never stores a continent
        // area itself.
        this.createPathNode(this.continentAreaField.getOwnValue(), new AbstractField[] { this.continentLink, this.areaField });
      }
      if(!this.isFull()) {
        // Country population is shown with zero decimals, a setting the continent population field
        // does not get.
        this.populationField = (GaugeNumber) this.createItem(this.getContext().getNumberModule(), new Notion(PopulationNotion.INSTANCE));
        this.populationField.setEverywhere();
        this.populationField.warn();
        this.populationField.setPrecision(0);
        this.populationField.setMinimum(Double.valueOf(0.0));
        this.populationField.withMaximum(10000000000.0);
        // Same single-text subtitle as the continent population, so both entities label their
        // population alike.
        this.setSubtitle(this.populationField, new Translation("pop.", "pop."));
        this.populationField.getMeasureDefinition().addItem().setMeasureType(MeasureType.QUANTITY);
        // Like the area path, this ties the read-only continent population to each linked
        // country's populationField. It relies on the continent population field having been built
        // under the same !isFull() condition.
        this.createPathNode(this.continentPopulationField.getOwnValue(), new AbstractField[] { this.continentLink, this.populationField });
      }
      if(!this.isFull()) {
        // addCountry stores capital names lower-cased, and this field is set to display with
        // TextCase.FIRST_UPPER.
        this.capitalField = (TextFormField) this.createItem(this.getContext().getTextModule(), new Notion(CapitalNotion.INSTANCE));
        // IGNORE is the empty policy for the capital, coordinates and language fields, the three
        // values most often missing from the sample rows.
        this.capitalField.setEverywhere().setEmptyPolicy(ConflictPolicy.IGNORE);
        this.capitalField.setFormat(TextCase.FIRST_UPPER);
        this.setSubtitle(this.capitalField, new Translation("cap.", "cap."));
      }
      if(!this.isFull()) {
        // The result of setEmptyPolicy is cast back to GpsPositionItem; any other returned type
        // would throw ClassCastException here.
        this.coordinatesField = (GpsPositionItem) this.createGpsPositionField(new Notion(CapitalCoordinatesNotion.INSTANCE)).setEmptyPolicy(ConflictPolicy.IGNORE);
      }
      if(!this.isFull()) {
        // TextCase.NONE leaves the language text as stored. The empty policy is set on the result
        // of createTextField before it is cast and kept.
        this.languageField = (TextFormField) this.createTextField(new Notion(LanguageNotion.INSTANCE), TextCase.NONE).setEmptyPolicy(ConflictPolicy.IGNORE);
        // Reorders the fields of countries by moving the countries-side field of continentLink
        // relative to languageField. It needs both the link from the continent block and the field
        // just created, so it can only run here.
        this.countries.moveField(this.getSession(), this.continentLink.getOtherField(), this.languageField);
      }
      {
        // The two sorts on countries differ only in the last argument passed to setSortDirection.
        // Column 4 is the area (after the continent, language, name and code); its directions are
        // low, high.
        final IndexNotion largestIndex = this.countries.addSort();
        // The sort's label is set from LargestTranslation in the builder's current localization
        // only.
        largestIndex.getTranslation().setValueSingleLocalization(this.getLocalization(), LargestTranslation.INSTANCE);
        largestIndex.setSortDirection(this.getSession(), 4, 1);
      }
      {
        // A second, separate IndexNotion is added rather than reusing the first, so countries ends
        // up with two sorts, labelled by LargestTranslation and SmallestTranslation.
        final IndexNotion smallestIndex = this.countries.addSort();
        smallestIndex.getTranslation().setValueSingleLocalization(this.getLocalization(), SmallestTranslation.INSTANCE);
        smallestIndex.setSortDirection(this.getSession(), 4, 0);
      }
    }
    // Runs before the data-source test, so the structure is finished whether or not sample rows
    // follow.
    this.finish();
    // Sample rows can only be added through the data source, because addContinent and addCountry
    // both call getDataSource().createEntity. Without this guard that call would throw
    // NullPointerException. The entities, fields and sorts built above are kept in either case.
    if(this.getDataSource() == null) {
      return;
    }

    // Inside addAllCountries, continents are added first because each country row looks up its
    // continent by code.
    this.addAllCountries();
  }

  /**
   * Returns null if called before populate(), since that is the only place the field is assigned.
   */
  protected Entity getCountries() {
    return this.countries;
  }

  /**
   * Assigned once in populate(). Every country row is created from its unique variety.
   */
  private Entity countries;

  /**
   * Open to subclasses. Always non-null after populate(), in both modes.
   */
  protected TextFormField getNameField() {
    return this.nameField;
  }

  private TextFormField nameField;

  /**
   * Null when full is true. Otherwise it receives the identifier of each country row, e.g. "FR".
   */
  private TextFormField codeField;

  /**
   * Null when full is true. Otherwise it holds the area parsed from the area string, and rows
   * whose area string is null are skipped.
   */
  private GaugeNumber areaField;

  /**
   * Null when full is true. Rows whose population string is null get no value here.
   */
  private GaugeNumber populationField;

  /**
   * Null when full is true. Otherwise every country row gets a capital Translation, even one built
   * from two nulls.
   */
  private TextFormField capitalField;

  /**
   * Null when full is true. It only receives a Place when both latitude and longitude are
   * non-zero.
   */
  private GpsPositionItem coordinatesField;

  /**
   * Null when full is true. Only rows added with a Localization get a value, which rules out every
   * call to the ten-argument addCountry.
   */
  private TextFormField languageField;

  /**
   * Entity for continent rows. addContinent creates each row from its unique variety.
   */
  private Entity continents;

  /**
   * Always built. It receives each continent name lower-cased in both translation slots.
   */
  private TextFormField continentNameField;

  /**
   * Null when full is true, in which case addContinent stores no continent code.
   */
  private TextFormField continentCodeField;

  /**
   * Built in both modes. addCountry uses it for every row, so it must be set before any country is
   * added.
   */
  private LinkField continentLink;

  /**
   * Null when full is true. addContinent never writes it; it is tied to country areas only through
   * the path node.
   */
  private GaugeNumber continentAreaField;

  /**
   * Null when full is true. Like the continent area, it is read-only and only reached through its
   * path node.
   */
  private GaugeNumber continentPopulationField;

  /**
   * Maps each code given to addContinent to the row it created. Only addContinent writes it, so
   * country codes equal to continent codes, such as "AS" or "NA", do not clash. A repeated
   * continent code would replace the earlier entry.
   */
  private final Map codeToNode = new HashMap();

  /**
   * Adds seven continents, then one row per country. Each country's continent argument must be one
   * of these seven codes, or the lookup in addCountry finds nothing.
   */
  protected void addAllCountries() {
    // Names are passed already lower-case, and addContinent lower-cases them again.
    this.addContinent("AS", "asia", "asie");
    this.addContinent("EU", "europe", "europe");
    this.addContinent("AF", "africa", "afrique");
    this.addContinent("AN", "antarctica", "antarctique");
    this.addContinent("NA", "north america", "amérique du nord");
    this.addContinent("SA", "south america","amérique du sud");
    this.addContinent("OC", "oceania","océanie");

    // Eleven-argument form: population "30419928" and area "652230" are parsed to doubles, the
    // language comes from Localization.AF, and a Place is stored at (34.51666667, 69.183333).
    this.addCountry("AF", Localization.AF, "Afghanistan", "Afghanistan", "Kabul", "Kaboul", "AS", "30419928", "652230", 34.51666667, 69.183333);
    // Ten-argument form, so no language. Both capital names and the area are null, so only
    // population 28007 is stored among the numbers.
    this.addCountry("AX", "Aland Islands", "Åland, Îles", null, null, "EU", "28007", null, 60.116667, 19.9);
    this.addCountry("AL", Localization.SQ, "Albania", "Albanie", "Tirana", "Tirana", "EU", "3002859", "28748", 41.31666667, 19.816667);
    // Localization.AR is also given to LY, MA, SA and TN, so all of them get the same language
    // text.
    this.addCountry("DZ", Localization.AR, "Algeria", "Algérie", "Algiers", "Alger", "AF", "35406303", "2381741", 36.75, 3.05);
    this.addCountry("AS", "American Samoa", "Samoa Américaines", null, null, "OC", "68061", "199", -14.26666667, -170.7);
    this.addCountry("AD", "Andorra", "Andorre", "Andorra la Vella", "Andorre-la-Vieille", "EU", "85082", "468", 42.5, 1.516667);
    this.addCountry("AO", "Angola", "Angola", "Luanda", "Luanda", "AF", "18056072", "1246700", -8.833333333, 13.216667);
    this.addCountry("AI", "Anguilla", "Anguilla", null, null, "NA", "15423", "91", 18.21666667, -63.05);
    // Population is null and both coordinates are 0.0, so neither a population nor a Place is
    // written. The area 14000000 is still within the 100,000,000 maximum.
    this.addCountry("AQ", "Antarctica", "Antarctique", null, null, "AN", null, "14000000", 0.0, 0.0);
    // Area is null here, so areaField is skipped even though population and coordinates are
    // stored.
    this.addCountry("AG", "Antigua and Barbuda", "Antigua-et-Barbuda", "St. John's", "Saint John's", "NA", "89018", null, 17.11666667, -61.85);
    this.addCountry("AR", "Argentina", "Argentine" ,"Buenos Aires", "Buenos Aires", "SA", "42192494", "2780400", -35.58333333, -58.666667);
    this.addCountry("AM", Localization.AM ,"Armenia", "Arménie", "Yerevan", "Erevan", "AS", "2970495", "29743", 40.16666667, 44.5);
    this.addCountry("AW", "Aruba", "Aruba", null, null, "NA", "107635", "180", 12.51666667, -70.033333);
    this.addCountry("AU", "Australia", "Australie", "Canberra", "Canberra", "OC", "22015576", "7741220", -35.26666667, 149.133333);
    this.addCountry("AT", "Austria", "Autriche", "Vienna", "Vienne", "EU", "8219743", "83871", 48.2, 16.366667);
    this.addCountry("AZ", "Azerbaijan", "Azerbaïdjan", "Baku", "Bakou", "AS", "9493600", "86600", 40.38333333, 49.866667);
    this.addCountry("BS", "Bahamas", "Bahamas", "Nassau", "Nassau", "NA", "316182", "13880", 25.08333333, -77.35);
    this.addCountry("BH", "Bahrain", "Bahreïn", "Manama", "Manama", "AS", "1248348", "760", 26.233333333, 50.566667);
    this.addCountry("BD", "Bangladesh", "Bangladesh", "Dhaka", "Dacca", "AS", "161083804", "143998", 23.71666667, 90.4);
    this.addCountry("BB", "Barbados", "Barbade", "Bridgetown", "Bridgetown", "NA", "287733", "430", 13.1, -59.616667);
    this.addCountry("BY", "Belarus", "Bélarus", "Minsk", "Minsk", "EU", "9542883", "207600", 53.9, 27.566667);
    this.addCountry("BE", Localization.BE, "Belgium", "Belgique", "Brussels", "Bruxelles", "EU", "10438353", "30528", 50.83333333, 4.333333);
    this.addCountry("BZ", "Belize", "Belize", "Belmopan", "Belmopan", "NA", "327719", "22966", 17.25, -88.766667);
    this.addCountry("BJ", "Benin", "Bénin", "Porto-Novo", "Porto-Novo, Cotonou", "AF", "9598787", "112622", 6.483333333, 2.616667);
    this.addCountry("BM", "Bermuda", "Bermudes", null, null, "NA", "69080", "54", 32.28333333, -64.783333);
    this.addCountry("BT", "Bhutan", "Bhoutan", "Thimphu", "Thimphou", "AS", "716896", "38394", 27.46666667, 89.633333);
    this.addCountry("BO", "Bolivia, Plurinational State of", "Bolivie, L'État Plurinational de", "La Paz", "La Paz", "SA", "10290003", "1098581", -16.5, -68.15);
    // Population, area and coordinates are all absent, so only the code, name, null capital
    // translation and continent link are written.
    this.addCountry("BQ", "Bonaire, Sint Eustatius and Saba", "Bonaire, Saint-Eustache et Saba", null, null, "NA", null, null, 0.0, 0.0);
    this.addCountry("BA", "Bosnia and Herzegovina", "Bosnie-Herzégovine", "Sarajevo", "Sarajevo", "EU", "4622292", "51197", 43.86666667, 18.416667);
    this.addCountry("BW", "Botswana", "Botswana", "Gaborone", "Gaborone", "AF", "2098018", "581730", -24.633333333, 25.9);
    this.addCountry("BV", "Bouvet Island", "Bouvet, Île", null, null, "AN", null, "49", 0.0, 0.0);
    this.addCountry("BR", Localization.PT, "Brazil", "Brésil", "Brasilia", "Brasilia", "SA", "205716890", "8514877", -15.78333333, -47.916667);
    this.addCountry("IO", "British Indian Ocean Territory", "Océan Indien, Territoire Britannique de L'", null, null, "AS", "4000", "54400", -7.3, 72.4);
    this.addCountry("BN", "Brunei Darussalam", "Brunéi Darussalam", "Bandar Seri Begawan", "Bandar Seri Begawan", "AS", "408786", "5765", 4.883333333, 114.93333);
    this.addCountry("BG", Localization.BG, "Bulgaria", "Bulgarie", "Sofia", "Sofia", "EU", "7037935", "110879", 42.68333333, 23.316667);
    this.addCountry("BF", "Burkina Faso", "Burkina Faso", "Ouagadougou", "Ouagadougou", "AF", "17275115", "274200", 12.36666667, -1.516667);
    this.addCountry("BI", "Burundi", "Burundi", "Bujumbura", "Bujumbura", "AF", "10557259", "27830", -3.36666667, 29.35);
    this.addCountry("KH", "Cambodia", "Cambodge", "Phnom Penh", "Phnom Penh", "AS", "14952665", "181035", 11.55, 104.916667);
    this.addCountry("CM", "Cameroon", "Cameroun", "Yaoundé", "Yaoundé", "AF", "20129878", "475440", 3.866666667, 11.516667);
    this.addCountry("CA", "Canada", "Canada", "Ottawa", "Ottawa", "NA", "34300083", "9984670", 45.41666667, -75.7);
    this.addCountry("CV", "Cape Verde", "Cap-Vert", "Praia", "Praia", "AF", "523568", "4033", 14.9166667, -23.516667);
    this.addCountry("KY", "Cayman Islands", "Caïmanes, Îles", null, null, "NA", "52560", "264", 19.3, -81.3383333);
    this.addCountry("CF", "Central African Republic", "Centrafricaine, République", "Bangui", "Bangui", "AF", "5057208", "622984", 4.36666667, 18.583333);
    this.addCountry("TD", "Chad", "Tchad", "N'Djamena", "N'Djamena", "AF", "10975648", null, 12.1, 15.033333);
    this.addCountry("CL", "Chile", "Chili", "Santiago", "Santiago", "SA", "17067369", "756102", -33.45, -70.666667);
    // Population "1343239923" parses to about 1.34E9, below the 10,000,000,000 maximum of
    // populationField.
    this.addCountry("CN", Localization.ZH, "China", "Chine", "Beijing", "Beijing", "AS", "1343239923", "9596961", 39.9166667, 116.383);
    this.addCountry("CX", "Christmas Island", "Christmas, Île", null, null, "AS", "1496", "135", -10.4166667, 105.716667);
    this.addCountry("CC", "Cocos (Keeling) Islands", "Cocos (Keeling), Îles", null, null, "AS", "596", "14", -12.16666667, 96.833333);
    this.addCountry("CO", "Colombia", "Colombie", "Santa Fe de Bogotá", "Bogota", "SA", "45239079", "1138910", 4.6, -74.083333);
    this.addCountry("KM", Localization.SW, "Comoros", "Comores", "Moroni", "Moroni", "AF", "737284", "2235", -11.7, 43.233333);
    // This row has capital names but both coordinates are 0.0, so no Place is stored for it.
    this.addCountry("CG", "Congo", "Congo", "Brazzaville", "Brazzaville", "AF", "4125916", "342000", 0.0, 0.0);
    this.addCountry("CD", "Congo, The Democratic Republic of the", "Congo, La République Démocratique du", "Kinshasa", "Kinshasa", "AF", "73599190", "2344858", -4.31666667, 15.3);
    this.addCountry("CK", "Cook Islands", "Cook, Îles", null, null, "OC", "10777", "236", -21.2, -159.766667);
    this.addCountry("CR", "Costa Rica", "Costa Rica", "San José", "San José", "NA", "4636348", "51100", 9.93333333, -84.083333);
    this.addCountry("CI", "Cote d'Ivoire", "Côte d'ivoire", "Yamoussoukro", "Yamoussoukro", "AF", "21952093", "322463", 6.816666667, -5.266667);
    this.addCountry("HR", Localization.HR, "Croatia", "Croatie", "Zagreb", "Zagreb", "EU", "4480043", "56594", 45.8, 16.0);
    this.addCountry("CU", "Cuba", "Cuba", "Havana", "La Havane", "NA", "11075244", "110860", 23.116666667, -82.35);
    this.addCountry("CW", "Curacao", "Curaçao", null, null, "NA", "142180", "444", 12.1, -68.916667);
    this.addCountry("CY", "Cyprus", "Chypre", "Nicosia", "Nicosie", "AS", "1138071", "9251", 35.166667, 33.366667);
    this.addCountry("CZ", Localization.CS, "Czech Republic", "Tchéque, République", "Prague", "Prague", "EU", "10177300", "78867", 50.0833333, 14.466667);
    this.addCountry("DK", Localization.DA, "Denmark", "Danemark", "Copenhagen", "Copenhague", "EU", "5543453", "43094", 55.6666667, 12.583333);
    this.addCountry("DJ", "Djibouti", "Djibouti", "Djibouti", "Djibouti", "AF", "774389", "23200", 11.58333333, 43.15);
    this.addCountry("DM", "Dominica", "Dominique", "Roseau", "Roseau", "NA", "73126", "751", 15.3, -61.4);
    this.addCountry("DO", "Dominican Republic", "Dominicaine, République", "Santo Domingo", "Saint-Domingue", "NA", "10088598", "48670", 18.46666667, -69.9);
    this.addCountry("EC", "Ecuador", "Équateur", "Quito", "Quito", "SA", "15223680", "283561", -0.21666667, -78.5);
    this.addCountry("EG", "Egypt", "Égypte", "Cairo", "Le Caire", "AF", "83688164", "1001450", 30.05, 31.25);
    this.addCountry("SV", "El Salvador", "El Salvador", "San Salvador", "San Salvador", "NA", "6090646", "21041", 13.7, -89.2);
    this.addCountry("GQ", "Equatorial Guinea", "Guinée équatoriale", "Malabo", "Malabo", "AF", "685991", "28051", 3.75, 8.783333);
    this.addCountry("ER", "Eritrea", "Érythrée", "Asmara", "Asmara", "AF", "6086495", "117600", 15.3333333, 38.93333);
    this.addCountry("EE", Localization.ET, "Estonia", "Estonie", "Tallinn", "Tallin", "EU", "1274709", "45228", 59.4333333, 24.716667);
    this.addCountry("ET", "Ethiopia", "Éthiopie", "Addis Ababa", "Addis-Abeba", "AF", "93815992", "1104300", 9.03333333, 38.7);
    this.addCountry("FK", "Falkland Islands (Malvinas)", "Falkland (Malvinas), Îles", null, null, "SA", "3140", "12173", -51.7, -57.85);
    this.addCountry("FO", "Faroe Islands", "Féroé, Îles", null, null, "EU", "49483", "1393", 65.0, -6.766667);
    this.addCountry("FJ", "Fiji", "Fidji", "Suva", "Suva", "OC", "890057", "18274", -18.13333333, 178.416667);
    this.addCountry("FI", Localization.FI, "Finland", "Finlande", "Helsinki", "Helsinki", "EU", "5262930", "338145", 60.1666667, 24.933333);
    this.addCountry("FR", Localization.FR, "France", "France", "Paris", "Paris", "EU", "65630692", "643801", 48.86666667, 2.333333);
    this.addCountry("GF", "French Guiana", "Guyane française", null, null, "SA", "217000", null, 0.0, 0.0);
    this.addCountry("PF", "French Polynesia", "Polynésie Française", null, null, "OC", "274512", "4167", -17.5333333, -149.566667);
    this.addCountry("TF", "French Southern Territories", "Terres Australes Françaises", null, null, "AN", null, null, -49.65, 70.216667);
    this.addCountry("GA", "Gabon", "Gabon", "Libreville", "Libreville", "AF", "1608321", "267667", 0.383333333, 9.45);
    this.addCountry("GM", "Gambia", "Gambie", "Banjul", "Banjul", "AF", "1840454", "11295", 0.0, 0.0);
    this.addCountry("GE", "Georgia", "Géorgie", "T'bilisi", "Tbilissi", "AS", "4570934", "69700", 41.6833333, 44.8333333);
    this.addCountry("DE", Localization.DE, "Germany", "Allemagne", "Berlin", "Berlin", "EU", "81305856", "357022", 52.51666667, 13.4);
    this.addCountry("GH", "Ghana", "Ghana", "Accra", "Accra", "AF", "25241998", "238533", 5.55, -0.216667);
    this.addCountry("GI", "Gibraltar", "Gibraltar", null, null, "EU", "29034", null, 36.1333333, -5.35);
    this.addCountry("GR", Localization.EL, "Greece", "Grèce", "Athens", "Athènes", "EU", "10767827", "131957", 37.98333333, 23.733333);
    this.addCountry("GL", "Greenland", "Groenland", null, null, "NA", "57695", "2166086", 64.18333333, -51.75);
    this.addCountry("GD", "Grenada", "Grenade", "St George's", "Saint-Georges", "NA", "109011", "344", 12.05, -61.75);
    this.addCountry("GP", "Guadeloupe", "Guadeloupe", null, null, "NA", "405500", null, 0.0, 0.0);
    this.addCountry("GU", "Guam", "Guam", null, null, "OC", "183286", "544", 13.4666667, 144.733333);
    this.addCountry("GT", "Guatemala", "Guatemala", "Guatemala City", "Guatemala", "NA", "14099032", "108889", 14.6166667, -90.516667);
    this.addCountry("GG", "Guernsey", "Guernesey", null, null, "EU", "64775", "78", 49.45, -2.53333);
    this.addCountry("GN", "Guinea", "Guinée", "Conakry", "Conakry", "AF", "10884958", "245857", 9.5, -13.7);
    this.addCountry("GW", "Guinea-Bissau", "Guinée-Bissau", "Bissau", "Bissau", "AF", "1628603", "36125", 11.85, -15.583333);
    this.addCountry("GY", "Guyana", "Guyana", "Georgetown", "Georgetown", "SA", "741908", "214969", 6.8, -58.15);
    this.addCountry("HT", "Haiti", "Haïti", "Port-au-Prince", "Port-au-Prince", "NA", "9801664", "27750", 18.5333333, -72.333333);
    // Population "0" is not null, so it is stored as 0.0, which the field's minimum of 0 admits.
    this.addCountry("HM", "Heard Island and McDonald Islands", "Heard, Île et McDonald, Îles", null, null, "OC", "0", "412", 0.0, 0.0);
    // The capital names are set, but the coordinates are (0.0, 0.0), so the capital gets no Place.
    this.addCountry("VA", "Holy See (Vatican City State)", "Saint-Siège (État de La Cité du Vatican)", "Vatican City State", "État de la Cité du Vatican", "EU", "836", null, 0.0, 0.0);
    this.addCountry("HN", "Honduras", "Honduras" ,"Tegucigalpa", "Tegucigalpa", "NA", "8296693", "112090", 14.1, -87.216667);
    this.addCountry("HK", "Hong Kong", "Hong-Kong", null, null, "AS", "7153519", "1104", 0.0, 0.0);
    this.addCountry("HU", Localization.HU, "Hungary", "Hongrie", "Budapest", "Budapest", "EU", "9958453", "93028", 47.5, 19.083333);
    this.addCountry("IS", Localization.IS, "Iceland", "Islande", "Reykjavik", "Reykjavik", "EU", "313183", "103000", 64.15, -21.95);
    // Localization.HI is also given to NP, so both rows get the same language text.
    this.addCountry("IN", Localization.HI, "India", "Inde", "New Delhi", "New Delhi", "AS", "1205073612", "3287263", 28.6, 77.2);
    this.addCountry("ID", Localization.IN, "Indonesia", "Indonésie", "Jakarta", "Jakarta", "AS", "248216193", "1904569", -6.1666667, 106.816667);
    this.addCountry("IR", Localization.FA, "Iran, Islamic Republic of", "Iran, République Islamique d'", "Tehran", "Téhéran", "AS", "78868711", "1648195", 35.7, 51.416667);
    this.addCountry("IQ", "Iraq", "Iraq", "Baghdad", "Bagdad", "AS", "31129225", "438317", 33.33333 , 44.4);
    this.addCountry("IE", Localization.GA, "Ireland", "Irlande", "Dublin", "Dublin", "EU", "4722028", "70273", 53.3166667, -6.2333333);
    this.addCountry("IM", "Isle of Man", "Île de Man", null, null, "EU", "85421", "572", 54.15, -4.483333);
    // Only the French capital name is null; both names still go into one Translation.
    this.addCountry("IL", Localization.IW, "Israel", "Israël", "Jerusalem", null, "AS", "7590758", "20770", 31.7666667, 35.233333);
    this.addCountry("IT", Localization.IT, "Italy", "Italie", "Rome", "Rome", "EU", "61261254", "301340", 41.9, 12.483333);
    this.addCountry("JM", "Jamaica", "Jamaïque", "Kingston", "Kingston", "NA", "2889187", "10991", 18.1155, -77.276);
    this.addCountry("JP", Localization.JA, "Japan", "Japon", "Tokyo", "Tokyo", "AS", "127368088", "377915", 35.683333, 139.75);
    this.addCountry("JE", "Jersey", "Jersey", null, null, "EU", "94949", "116", 49.1833333, -2.1);
    this.addCountry("JO", "Jordan", "Jordanie", "Amman", "Amman", "AS", "6508887", "89342", 31.95, 35.933333);
    this.addCountry("KZ", "Kazakhstan", "Kazakhstan", "Astana", "Astana", "AS", "17522010", "2724900", 51.1666667, 71.416667);
    this.addCountry("KE", Localization.SW, "Kenya", "Kenya", "Nairobi", "Nairobi", "AF", "43013341", "580367", -1.2833333, 36.816667);
    this.addCountry("KI", "Kiribati", "Kiribati", "Bairiki", "Bairiki", "OC", "101998", "811", -0.8833333, 169.53333);
    this.addCountry("KP", Localization.KO, "Korea, Democratic People's Republic of", "Corée, La République populaire démocratique de", "Pyongyang", "Pyongyang", "AS", "24589122", "120538", 0.0, 0.0);
    this.addCountry("KR", "Korea, Republic of", "Corée, République de", "Seoul", "Séoul", "AS", "48860500", "99720", 0.0, 0.0);
    this.addCountry("KW", "Kuwait", "Koweït", "Kuwait City", "Koweït", "AS", "2646314", "17818", 29.3666667, 47.966667);
    this.addCountry("KG", "Kyrgyzstan", "Kirghizistan", "Bishkek", "Bichkek", "AS", "5496737", "199951", 42.8666667, 74.6);
    this.addCountry("LA", "Lao People's Democratic Republic", "Lao, République démocratique populaire", "Vientiane", "Vientiane", "AS", "6586266", "236800", 17.966667, 102.6);
    this.addCountry("LV", Localization.LV, "Latvia", "Lettonie", "Riga", "Riga", "EU", "2191580", "64589", 56.95, 24.1);
    this.addCountry("LB", "Lebanon", "Liban", "Beirut", "Beyrouth", "AS", "4140289", "10400", 0.0, 0.0);
    this.addCountry("LS", "Lesotho", "Lesotho", "Maseru", "Maseru", "AF", "1930493", "30355", -29.31666667, 27.483333);
    this.addCountry("LR", "Liberia", "Libéria", "Monrovia", "Monrovia", "AF", "3887886", "111369", 6.3, -10.8);
    this.addCountry("LY", Localization.AR, "Libyan Arab Jamahiriya", "Libyenne, Jamahiriya Arabe", "Tripoli", "Tripoli", "AF", "6733620", "1759540", 32.883333, 13.166667);
    this.addCountry("LI", "Liechtenstein", "Liechtenstein", "Vaduz", "Vaduz", "EU", "36713", "160", 47.13333, 9.51667);
    this.addCountry("LT", Localization.LT, "Lithuania", "Lituanie", "Vilnius", "Vilnius", "EU", "3525761", "65300", 54.683333, 25.316667);
    this.addCountry("LU", "Luxembourg", "Luxembourg", "Luxembourg", "Luxembourg", "EU", "509074", "2586", 49.6, 6.116667);
    this.addCountry("MO", "Macao", "Macao", null, null, "AS", "578025", null, 0.0, 0.0);
    this.addCountry("MK", Localization.MK, "Macedonia, The Former Yugoslav Republic of", "Macédoine, L'Ex-République yougoslave de", "Skopje", "Skopje", "EU", "2082370", "25713", 42.0, 21.433333);
    this.addCountry("MG", "Madagascar", "Madagascar", "Antananarivo", "Antananarivo", "AF", "22585517", "587041", -18.9166667, 47.516667);
    this.addCountry("MW", "Malawi", "Malawi", "Lilongwe", "Lilongwe", "AF", "16323044", "118484", -13.966667, 33.783333);
    this.addCountry("MY", Localization.MS, "Malaysia", "Malaisie", "Kuala Lumpur", "Kuala Lumpur", "AS", "29179952", "329847", 3.1666667, 101.7);
    this.addCountry("MV", "Maldives", "Maldives", "Male'", "Malé", "AS", "394451", "298", 4.1666667, 73.5);
    this.addCountry("ML", "Mali", "Mali", "Bamako", "Bamako", "AF", "14533511", "1240192", 12.65, -8.0);
    this.addCountry("MT", Localization.MT, "Malta", "Malte", "Valletta", "La Valette", "EU", "409836", "316", 35.88333333, 14.5);
    this.addCountry("MH", "Marshall Islands", "Marshall, Îles", "Majuro", "Dalap-Uliga-Darrit", "OC", "68480", "181", 7.1, 171.38333);
    this.addCountry("MQ", "Martinique", "Martinique", null, null, "NA", "397730", null, 0.0, 0.0);
    this.addCountry("MR", "Mauritania", "Mauritanie", "Nouakchott", "Nouakchott", "AF", "3359185", "1030700", 18.0666667, -15.966667);
    this.addCountry("MU", "Mauritius", "Maurice", "Port Louis", "Port-Louis", "AF", "1313095", "2040", -20.15, 57.483333);
    this.addCountry("YT", "Mayotte", "Mayotte", null, null, "AF", "231139", null, 0.0, 0.0);
    this.addCountry("MX", "Mexico", "Mexique", "Mexico City", "Mexico", "NA", "114975406", "1964375", 19.433333, -99.133333);
    this.addCountry("FM", "Micronesia, Federated States of", "Micronésie, États fédérés de", "Palikir", "Palikir", "OC", "106487", "702", 0.0, 0.0);
    this.addCountry("MD", "Moldova, Republic of", "Moldova, République de", "Chisinau", "Chisinau", "EU", "3656843", "33851", 47.0, 28.85);
    // Area "2" is stored as 2.0; zero decimals only affects how the value is shown.
    this.addCountry("MC", "Monaco", "Monaco", "Monaco", "Monaco", "EU", "30510", "2", 43.73333, 7.416667);
    this.addCountry("MN", "Mongolia", "Mongolie", "Ulaanbaatar", "Oulan-Bator", "AS", "3179997", "1564116", 47.91666667, 106.916667);
    this.addCountry("ME", "Montenegro", "Monténégro", "Podgorica", "Podgorica", "EU", "657394", "13812", 42.433333, 19.266667);
    this.addCountry("MS", "Montserrat", "Montserrat", null, null, "NA", "5164", "102", 16.7, -62.216667);
    this.addCountry("MA", Localization.AR, "Morocco", "Maroc", "Rabat", "Rabat", "AF", "32309239", "446550", 34.0166667, -8.816667);
    this.addCountry("MZ", "Mozambique", "Mozambique", "Maputo", "Maputo", "AF", "23515934", "799380", -25.95, 32.583333);
    this.addCountry("MM", "Myanmar", "Myanmar", "Nay Pyi Taw", "Nay Pyi Taw", "AS", "54584650", "676578", 16.8, 96.15);
    this.addCountry("NA", "Namibia", "Namibie", "Windhoek", "Windhoek", "AF", "2165828", "824292", -22.5666667, 17.08333);
    this.addCountry("NR", "Nauru", "Nauru", "Yaren", "Yaren", "OC", "9378", "21", -0.5477, 166.920867);
    this.addCountry("NP", Localization.HI, "Nepal", "Népal", "Kathmandu", "Katmandou", "AS", "29890686", "147181", 27.7166667, 85.316667);
    // The French capital holds two names in one string, and it is stored as a single text value.
    this.addCountry("NL", Localization.NL, "Netherlands", "Pays-Bas", "Amsterdam", "Amsterdam, La Haye", "EU", "16730632", "41543", 52.35, 4.916667);
    this.addCountry("NC", "New Caledonia", "Nouvelle-Calédonie", null, null, "OC", "260166", "18575", -22.2666667, 166.45);
    this.addCountry("NZ", "New Zealand", "Nouvelle-Zélande", "Wellington", "Wellington", "OC", "4327944", "267710", -41.3, 174.783333);
    this.addCountry("NI", "Nicaragua", "Nicaragua", "Managua", "Managua", "NA", "5727707", "130370", 12.133333, -86.25);
    this.addCountry("NE", "Niger", "Niger", "Niamey", "Niamey", "AF", "17078839", null, 13.5166667, 2.116667);
    this.addCountry("NG", "Nigeria", "Nigéria", "Abuja", "Abuja", "AF", "170123740", "923768", 9.083333, 7.533333);
    this.addCountry("NU", "Niue", "Niué", null, null, "OC", "1269", "260", -19.0166667, -169.916667);
    this.addCountry("NF", "Norfolk Island", "Norfolk, Île", null, null, "OC", "2182", "36", -29.05, 167.9666667);
    this.addCountry("MP", "Northern Mariana Islands", "Mariannes du Nord, Îles", null, null, "OC", "44582", "464", 15.2, 145.75);
    this.addCountry("NO", Localization.NO, "Norway", "Norvège", "Oslo", "Oslo", "EU", "4707270", "323802", 59.916666, 10.75);
    this.addCountry("PS", "Occupied Palestinian Territory", "Palestinien Occupé", null, null, "AS", "4199083", "5860", 0.0, 0.0);
    this.addCountry("OM", "Oman", "Oman", "Muscat", "Mascate", "AS", "3090150", "309500", 23.6166667, 58.583333);
    this.addCountry("PK", "Pakistan", "Pakistan", "Islamabad", "Islamabad", "AS", "190291129", "796095", 33.68333, 73.05);
    this.addCountry("PW", "Palau", "Palaos", "Koror", "Koror", "OC", "21032", "459", 7.483333, 134.63333);
    this.addCountry("PA", "Panama", "Panama", "Panama City", "Panama", "NA", "3510045", "75420", 8.9666667, -79.53333);
    this.addCountry("PG", "Papua New Guinea", "Papouasie-Nouvelle-Guinée", "Port Moresby", "Port Moresby", "OC", "6310129", "462840", -9.45, 147.183333);
    this.addCountry("PY", "Paraguay", "Paraguay", "Asunción", "Asunción", "SA", "6541591", "406752", -25.266667, -57.666667);
    this.addCountry("PE", "Peru", "Pérou", "Lima", "Lima", "SA", "29549517", "1285216", -12.05, -77.05);
    this.addCountry("PH", Localization.TL, "Philippines", "Philippines", "Manila", "Manille", "AS", "103775002", "300000", 14.6, 120.966667);
    this.addCountry("PN", "Pitcairn", "Pitcairn", null, null, "OC", "48", "47", -25.066667, -130.083333);
    this.addCountry("PL", Localization.PL, "Poland", "Pologne", "Warsaw", "Varsovie", "EU", "38415284", "312685", 52.25, 21.0);
    this.addCountry("PT", Localization.PT, "Portugal", "Portugal", "Lisbon", "Lisbonne", "EU", "10781459", "92090", 38.7166667, -9.13333);
    this.addCountry("PR", "Puerto Rico", "Porto Rico", null, null, "NA", "3998905", "13790", 18.466667, -66.116667);
    this.addCountry("QA", "Qatar", "Qatar", "Doha", "Doha", "AS", "1951591", "11586", 24.283333, 51.533333);
    this.addCountry("RE", "Reunion", "Réunion", null, null, "AF", "827000", null, 0.0, 0.0);
    this.addCountry("RO", Localization.RO, "Romania", "Roumanie", "Bucharest", "Bucarest", "EU", "21848504", "238391", 44.43333, 26.1);
    // The area 17098242 is the largest in the list and still far below the 100,000,000 maximum.
    this.addCountry("RU", Localization.RU, "Russian Federation", "Russie, Fédération de", "Moscow", "Moscou", "EU", "138082178", "17098242", 55.75, 37.6);
    this.addCountry("RW", "Rwanda", "Rwanda", "Kigali", "Kigali", "AF", "11689696", "26338", -1.95, 30.05);
    this.addCountry("BL", "Saint Barthelemy", "Saint-Barthélemy", null, null, "NA", "7332", null, 17.8833333, -62.85);
    this.addCountry("SH", "Saint Helena, Ascension and Tristan da Cunha", "Sainte-Hélène, Ascension et Tristan da Cunha", null, null, "AF", "7728", null, -15.9333333, -5.716667);
    this.addCountry("KN", "Saint Kitts and Nevis", "Saint-Kitts-et-Nevis", "Basseterre", "Basseterre", "NA", "50726", "261", 17.3, -62.716667);
    this.addCountry("LC", "Saint Lucia", "Sainte-Lucie", "Castries", "Castries", "NA", "162178", "616", 14.0, -61.0);
    this.addCountry("MF", "Saint Martin (French part)", "Saint-Martin (partie Française)", null, null, "NA", "30959", null, 18.0731, -63.0822);
    this.addCountry("PM", "Saint Pierre and Miquelon", "Saint-Pierre-et-Miquelon", null, null, "NA", "5831", "242", 46.7666667, -56.183333);
    this.addCountry("VC", "Saint Vincent and The Grenadines", "Saint-Vincent-et-les Grenadines", "Kingstown", "Kingstown", "NA", "103537", "389", 13.133333, -61.216667);
    this.addCountry("WS", "Samoa", "Samoa", "Apia", "Apia", "OC", "194320", "2831", -13.81666667, -171.76667);
    this.addCountry("SM", "San Marino", "Saint-Marin", "San Marino", "Saint-Marin", "EU", "32140", "61", 43.933333, 12.416667);
    this.addCountry("ST", "Sao Tome and Principe", "Sao Tomé-et-Principe", "Sao Tome", "Sao Tomé", "AF", "183176", "964", 0.333333, 6.733333);
    this.addCountry("SA", Localization.AR, "Saudi Arabia", "Arabie Saoudite", "Riyadh", "Riyad", "AS", "26534504", "2149690", 24.65, 46.7);
    this.addCountry("SN", "Senegal", "Sénégal", "Dakar", "Dakar", "AF", "12969606", "196722", 14.733333, -17.63333);
    this.addCountry("RS", Localization.SR, "Serbia", "Serbie", "Belgrade", "Belgrade", "EU", "7276604", "77474", 44.83333, 20.5);
    this.addCountry("SC", "Seychelles", "Seychelles", "Victoria", "Victoria", "AF", "90024", "455", -4.6166667, 55.45);
    this.addCountry("SL", "Sierra Leone", "Sierra Leone", "Freetown", "Freetown", "AF", "5485998", "71740", 8.4833333, -13.23333);
    this.addCountry("SG", "Singapore", "Singapour", "Singapore", "Singapour", "AS", "5353494", "697", 1.283333, 103.85);
    // Area "34" and both coordinates are present, so a row with no capital still gets a Place.
    this.addCountry("SX", "Sint Maarten (Dutch part)", "Saint-Martin (partie Néerlandaise)", null, null, "NA", "37429", "34", 18.0166667, -63.033333);
    this.addCountry("SK", Localization.SK, "Slovakia", "Slovaquie", "Bratislava", "Bratislava", "EU", "5483088", "49035", 48.15, 17.116667);
    this.addCountry("SI", Localization.SL, "Slovenia", "Slovénie", "Ljubljana", "Ljubljana", "EU", "1996617", "20273", 46.05, 14.516667);
    this.addCountry("SB", "Solomon Islands", "Salomon, Îles", "Honiara", "Honiara", "OC", "584578", "28896", -9.43333, 159.95);
    this.addCountry("SO", "Somalia", "Somalie", "Mogadishu", "Mogadiscio", "AF", "10085638", "637657", 2.0666667, 45.3333);
    this.addCountry("ZA", "South Africa", "Afrique du Sud", "Pretoria", "Pretoria, Le Cap", "AF", "48810427", "1219090", -25.7, 28.216667);
    this.addCountry("GS", "South Georgia and the South Sandwich Islands", "Géorgie Du Sud et Les Îles Sandwich du Sud", null, null, "AN", null, null,  -54.28333, -36.5);
    this.addCountry("SS", "South Sudan", "Soudan du Sud", null, null, "AF", "10625176", null, 4.85, 31.616667);
    this.addCountry("ES", Localization.ES, "Spain", "Espagne", "Madrid", "Madrid", "EU", "47042984", "505370", 40.4, -3.683333);
    this.addCountry("LK", "Sri Lanka", "Sri Lanka", "Colombo", "Colombo", "AS", "21481334", "65610", 6.9166667, 79.833333);
    this.addCountry("SD", "Sudan", "Soudan", "Khartoum", "Khartoum", "AF", "34206710", "1861484", 15.6, 32.533333);
    this.addCountry("SR", "Suriname", "Suriname", "Paramaribo", "Paramaribo", "SA", "560157", "163820", 5.83333333, -55.166667);
    this.addCountry("SJ", "Svalbard and Jan Mayen", "Svalbard et Île Jan Mayen", null, null, "EU", "2067", "62045", 78.2166667, 15.63333);
    this.addCountry("SZ", "Swaziland", "Swaziland", "Mbabane", "Mbabane", "AF", "1386914", "17364", -26.3166667, 31.13333);
    this.addCountry("SE", Localization.SV, "Sweden", "Suède", "Stockholm", "Stockholm", "EU", "9103788", "450295", 59.333333, 18.05);
    this.addCountry("CH", "Switzerland", "Suisse", "Berne", "Berne", "EU", "7655628", "41277", 46.9166667, 7.466667);
    this.addCountry("SY", "Syrian Arab Republic", "Syrienne, République arabe", "Damascus", "Damas", "AS", "22530746", "185180", 33.5, 36.3);
    this.addCountry("TW", "Taiwan, Province of China", "Taïwan, Province de Chine", null, null, "AS", "23113901", "35980", 25.033333, 121.546667);
    this.addCountry("TJ", "Tajikistan", "Tadjikistan", "Dushanbe", "Douchanbé", "AS", "7768385", "143100", 38.55, 68.7666667);
    this.addCountry("TZ", Localization.SW, "Tanzania, United Republic of", "Tanzanie, République-Unie de", "Dodoma", "Dodoma", "AF", "43601796", "947300", -6.8, 39.283333);
    this.addCountry("TH", Localization.TH, "Thailand", "Thaïlande", "Bangkok", "Bangkok", "AS", "67091089", "513120", 13.75, 100.516667);
    this.addCountry("TL", "Timor-Leste", "Timor-Leste", "Dili", "Dili", "AS", "1201255", "14874", -8.5833333, 125.6);
    this.addCountry("TG", "Togo", "Togo", "Lomé", "Lomé", "AF", "6961049", "56785", 6.11666667, 1.216667);
    this.addCountry("TK", "Tokelau", "Tokelau", null, null, "OC", "1368", "12", -9.16667, -171.833333);
    this.addCountry("TO", "Tonga", "Tonga", "Nuku'alofa", "Nuku'alofa", "OC", "106146", "747", -21.133333, -175.2);
    this.addCountry("TT", "Trinidad and Tobago", "Trinité-et-Tobago", "Port of Spain", "Port of Spain", "NA", "1226383", "5128", 10.65, -61.516667);
    this.addCountry("TN", Localization.AR, "Tunisia", "Tunisie", "Tunis", "Tunis", "AF", "10732900", "163610", 36.8, 10.183333);
    this.addCountry("TR", Localization.TR, "Turkey", "Turquie", "Ankara", "Ankara", "AS", "79749461", "783562", 39.933333, 32.866667);
    this.addCountry("TM", "Turkmenistan", "Turkménistan", "Ashgabat", "Ashgabat", "AS", "5054828", "488100", 37.95, 58.3833333);
    this.addCountry("TC", "Turks and Caicos Islands", "Turks et Caïques, Îles", null, null, "NA", "46335", "948", 21.466667, -71.16666);
    this.addCountry("TV", "Tuvalu", "Tuvalu", "Fongafale", "Fongafale", "OC", "10619", "26", -8.5166667, 179.216667);
    this.addCountry("UG", Localization.SW, "Uganda", "Ouganda", "Kampala", "Kampala", "AF", "35873253", "241038", 0.31666667, 32.55);
    this.addCountry("UA", Localization.UK, "Ukraine", "Ukraine", "Kiev", "Kyiv", "EU", "44854065", "603550", 50.433333, 30.516667);
    this.addCountry("AE", "United Arab Emirates", "Émirats arabes unis", "Abu Dhabi", "Abou Dhabi", "AS", "5314317", "83600", 24.466667, 54.3666667);
    this.addCountry("GB", Localization.EN, "United Kingdom", "Royaume-Uni", "London", "Londres", "EU", "63047162", "243610", 51.5, -0.083333);
    // Population "313847465" parses to 3.13847465E8. The capital names contain commas, and they
    // are kept whole in one text value.
    this.addCountry("US", Localization.EN, "United States", "États-Unis", "Washington, D.C.", "Washington, D.C.", "NA", "313847465", "9826675", 38.883333, -77.0);
    // Coordinates are non-zero, so a Place is stored even though the row has no capital names and
    // no area.
    this.addCountry("UM", "United States Minor Outlying Islands", "Îles Mineures Éloignées des États-Unis", null, null, "OC", "316", null, 38.88333, -77.0);
    this.addCountry("UY", "Uruguay", "Uruguay", "Montevideo", "Montevideo", "SA", "3316328", "176215", -34.85, -56.166667);
    this.addCountry("UZ", "Uzbekistan", "Ouzbékistan", "Tashkent", "Tachkent", "AS", "28394180", "447400", 41.316667, 69.25);
    this.addCountry("VU", "Vanuatu", "Vanuatu", "Port Vila", "Port-Vila", "OC", "227574", "12189", -17.733333, 168.316667);
    this.addCountry("VE", "Venezuela, Bolivarian Republic of", "Venezuela, République bolivarienne du", "Caracas", "Caracas", "SA", "28047938", "912050", 10.4833333, -66.866667);
    this.addCountry("VN", Localization.VI, "Viet Nam", "Viet Nam", "Hanoi", "Hanoï", "AS", "91519289", "331210", 21.0333333, 105.85);
    this.addCountry("VG", "Virgin Islands, British", "Îles Vierges britanniques", null, null, "NA", "31148", "151", 0.0, 0.0);
    this.addCountry("VI", "Virgin Islands, U.S.", "Îles Vierges des États-Unis", null, null, "NA", "109574", "1910", 18.35, -64.933333);
    this.addCountry("WF", "Wallis and Futuna", "Wallis et Futuna", null, null, "OC", "15453", "142", -13.95, 171.933333);
    // Population, area and coordinates are all present while both capital names are null.
    this.addCountry("EH", "Western Sahara", "Sahara Occidental", null, null, "AF", "522928", "266000", 27.153611, -13.203333);
    this.addCountry("YE", "Yemen",  "Yémen", "Sana'a", "Sanaa", "AS", "24771809", "527968", 15.35, 44.2);
    this.addCountry("ZM", "Zambia", "Zambie", "Lusaka", "Lusaka", "AF", "14309466", "752618", -15.4166667, 28.283333);
    this.addCountry("ZW", "Zimbabwe", "Zimbabwe", "Harare", "Harare", "AF", "12619600", "390757", -17.81666667, 31.033333);
  }

  /**
   * Needs populate() to have created continents and continentNameField first, and it creates the
   * row through the data source.
   */
  private void addContinent(String identifier, String nameEn, String nameFr) {
    // Each call creates a new row. Calling twice with one identifier would make two rows, and
    // codeToNode would keep only the second.
    final AbstractForm lastNode = this.getDataSource().createEntity(this.getSession(), this.continents.getUniqueVariety());
    if(this.continentCodeField != null) {
      // The cast requires createEntity to return a AbstractForm. Any other AbstractForm subtype throws
      // ClassCastException here.
      this.continentCodeField.storeValue(this.getSession(), lastNode, identifier);
    }
    // Uses String.toLowerCase under the default locale, e.g. "North America" would become "north
    // america". A null name here would throw NullPointerException.
    this.continentNameField.setTranslationValue(this.getSession(), lastNode, new Translation(nameEn.toLowerCase(), nameFr.toLowerCase()));
    // Recorded after the row has its values, so addCountry can find this row by the same code.
    this.codeToNode.put(identifier, lastNode);
  }

  /**
   * Fills one country row field by field. A field that is null because full is true is skipped,
   * and so is an absent value (null string, zero coordinate, no Localization).
   */
  private void addCountry(
      String identifier,
      Localization localization,
      String englishName,
      String nameFr,
      String capitalNameEn,
      String capitalNameFr,
      String identifierOfContinent,
      String population,
      String area,
      double latitude,
      double longitude) {
    // Lower-cases through ForString.getLowerCase rather than String.toLowerCase. Many rows pass
    // null capital names, e.g. "AX".
    final Translation nameTranslation = new Translation(
        ForString.getLowerCase(englishName),
        ForString.getLowerCase(nameFr));
    final Translation capitalNameTranslation = new Translation(
        ForString.getLowerCase(capitalNameEn),
        ForString.getLowerCase(capitalNameFr));
    // The same data-source call as in addContinent, making one new row per call.
    final AbstractForm lastNode = this.getDataSource().createEntity(this.getSession(), this.countries.getUniqueVariety());
    if(this.codeField != null) {
      this.codeField.storeValue(this.getSession(), lastNode, identifier);
    }
    this.nameField.setTranslationValue(this.getSession(), lastNode, nameTranslation);
    if(this.populationField != null) {
      if(population != null) {
        // Double.valueOf parses the string, e.g. "30419928" becomes 3.0419928E7. A non-numeric
        // string would throw NumberFormatException and stop addAllCountries partway.
        this.populationField.storeValue(this.getSession(), lastNode, Double.valueOf(population));
      }
    }
    if(this.areaField != null) {
      if(area != null) {
        // Parsed the same way as population, e.g. "652230" becomes 652230.0. Rows with a null area
        // keep no area value.
        this.areaField.storeValue(this.getSession(), lastNode, Double.valueOf(area));
      }
    }
    // codeToNode is a raw map, so the value is cast to AbstractForm. An unknown continent code
    // yields null, and that null is passed to addValue as it is.
    this.continentLink.addValue(this.getSession(), (AbstractForm) this.codeToNode.get(identifierOfContinent), lastNode);
    if(this.capitalField != null) {
      // Called even when both capital names are null, so such rows still receive a Translation
      // object.
      this.capitalField.setTranslationValue(this.getSession(), lastNode, capitalNameTranslation);
    }
    if(this.coordinatesField != null) {
      // Both coordinates must be non-zero. Rows at (0.0, 0.0) such as "CG" are skipped, as would
      // be any point with exactly 0.0 in just one coordinate.
      if(latitude != 0.0 && longitude != 0.0) {
        this.coordinatesField.storeValue(this.getSession(), lastNode, new Place(latitude, longitude));
      }
    }
    if(this.languageField != null) {
      if(localization != null) {
        // The language text comes from ExampleTranslation for the given Localization, so countries
        // that share a Localization get the same text.
        this.languageField.storeValue(this.getSession(), lastNode, ExampleTranslation.INSTANCE.translate(localization));
      }
    }
  }

  /**
   * Overload for rows with no language. It delegates with a null Localization, so languageField is
   * never written for these rows.
   */
  private void addCountry(
      String identifier,
      String nameEn,
      String nameFr,
      String capitalNameEn,
      String capitalNameFr,
      String identifierOfContinent,
      String population,
      String area,
      double latitude,
      double longitude) {
    this.addCountry(identifier, null, nameEn, nameFr, capitalNameEn, capitalNameFr, identifierOfContinent, population, area, latitude, longitude);
  }

}
