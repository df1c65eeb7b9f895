/*
 * Defines a shared vocabulary of Notion constants. Each one pairs an English word with its French
 * counterpart and the French grammatical gender, so other code can refer to a term by field name
 * instead of repeating its strings. Every constant is a public static final field, created in
 * declaration order when the class is first initialized, so each name refers to one Notion
 * instance for the life of the class. Two constructor shapes appear. Three arguments give one
 * English word, one French word and the gender. Five arguments also spell out the plural in each
 * language. HEIGHT alone also sets a French-specific flag, through a call chained on the new
 * Notion.
 */
package net.privoria.genuine.notion;

import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.notion.Notion.FRSpecial;

/**
 * Has no methods and no instance state; all of its value lies in the static fields, which callers
 * read as PredefinedNotions.NAME or through a static import.
 */
public class PredefinedNotions {

  /**
   * The three-argument form takes the English singular, the French singular and the gender. The
   * gender belongs to the French word, since English nouns carry none. Here both languages share
   * the spelling "configuration", and FEMININE matches "la configuration".
   */
  public static final Notion CONFIGURATION = new Notion("configuration", "configuration", FRGender.FEMININE);
  public static final Notion HELP = new Notion("help", "aide", FRGender.FEMININE);
  public static final Notion VERSION = new Notion("version", "version", FRGender.FEMININE);
  public static final Notion CREATION = new Notion("creation", "création", FRGender.FEMININE);
  public static final Notion CREATOR = new Notion("creator", "créateur", FRGender.MASCULINE);
  public static final Notion LANGUAGE = new Notion("language", "langue", FRGender.FEMININE);
  public static final Notion USER = new Notion("user", "utilisateur", FRGender.MASCULINE);
  public static final Notion INDEX = new Notion("index", "index", FRGender.MASCULINE);
  public static final Notion FOLDER = new Notion("folder", "dossier", FRGender.MASCULINE);
  public static final Notion FILE = new Notion("file", "fichier", FRGender.MASCULINE);
  /**
   * The five-argument form takes the English singular, English plural, French singular, French
   * plural and gender, in that order. "choix" is the same in both French slots because the French
   * word does not change in the plural. Here the plural is stated rather than left to the
   * three-argument form.
   */
  public static final Notion CHOICE = new Notion("choice", "choices", "choix", "choix", FRGender.MASCULINE);
  public static final Notion PART = new Notion("part", "partie", FRGender.FEMININE);
  public static final Notion TEXT = new Notion("text", "texte", FRGender.MASCULINE);
  public static final Notion FILTER = new Notion("filter", "filtre", FRGender.MASCULINE);
  public static final Notion PAGE = new Notion("page", "page", FRGender.FEMININE);
  public static final Notion TYPE = new Notion("type", "type", FRGender.MASCULINE);
  public static final Notion CONTENT = new Notion("content", "contenu", FRGender.MASCULINE);
  /**
   * The English slots hold "data" twice while the French slots differ ("donnée", "données"). Each
   * language's singular and plural are therefore independent values, not a pair that must differ.
   * FEMININE follows "donnée".
   */
  public static final Notion DATA = new Notion("data", "data", "donnée", "données", FRGender.FEMININE);
  public static final Notion CATEGORY = new Notion("category", "categories", "catégorie", "catégories", FRGender.FEMININE);
  public static final Notion CHANGE = new Notion("change", "modification", FRGender.FEMININE);
  public static final Notion SHARE = new Notion("share", "partage", FRGender.MASCULINE);
  public static final Notion VALUE = new Notion("value", "valeur", FRGender.FEMININE);
  public static final Notion SUMMARY = new Notion("summary", "summaries", "résumé", "résumés", FRGender.MASCULINE);
  public static final Notion SIZE =new Notion("size", "taille", FRGender.FEMININE);
  public static final Notion GROUP = new Notion("group", "groupe", FRGender.MASCULINE);
  /**
   * The time units from YEAR through MILLISECOND all use the five-argument form, even where both
   * plurals just add an "s" ("year"/"years", "année"/"années"). The longer form is therefore not
   * limited to irregular words.
   */
  public static final Notion YEAR = new Notion("year", "years", "année", "années", FRGender.FEMININE);
  /**
   * "mois" is spelled the same in French singular and plural, like "choix" in CHOICE, so both
   * French slots repeat it.
   */
  public static final Notion MONTH = new Notion("month", "months", "mois", "mois", FRGender.MASCULINE);
  public static final Notion DAY = new Notion("day", "days", "jour", "jours", FRGender.MASCULINE);
  public static final Notion HOUR = new Notion("hour", "hours", "heure", "heures", FRGender.FEMININE);
  public static final Notion MINUTE = new Notion("minute", "minutes", "minute", "minutes", FRGender.FEMININE);
  public static final Notion SECOND = new Notion("second", "seconds", "seconde", "secondes", FRGender.FEMININE);
  public static final Notion MILLISECOND = new Notion("millisecond", "milliseconds", "milliseconde", "millisecondes", FRGender.FEMININE);
  public static final Notion DATE = new Notion("date", "date", FRGender.FEMININE);
  /**
   * TIME and HOUR both carry the French word "heure", so a French string alone does not single out
   * one constant here. Only the field, or the English word, tells them apart.
   */
  public static final Notion TIME = new Notion("time", "heure", FRGender.FEMININE);
  public static final Notion QUANTITY = new Notion("quantity", "quantities", "quantité", "quantités", FRGender.FEMININE);
  public static final Notion AMOUNT = new Notion("amount", "montant", FRGender.MASCULINE);
  public static final Notion NAME = new Notion("name", "nom", FRGender.MASCULINE);
  public static final Notion CODE = new Notion("code", "code", FRGender.MASCULINE);
  public static final Notion DESCRIPTION = new Notion("description", "description", FRGender.FEMININE);
  public static final Notion CONTACT = new Notion("contact", "contact", FRGender.MASCULINE);
  /**
   * A multi-word term passed through the three-argument form. English "last name" keeps its space
   * and French "nom de famille" is one string. In French the plural of such a phrase falls on the
   * head noun ("noms de famille"). PASSWORD and DATABASE show the five-argument form, which states
   * such a plural explicitly.
   */
  public static final Notion LAST_NAME = new Notion("last name", "nom de famille", FRGender.MASCULINE);
  public static final Notion FIRST_NAME = new Notion("first name", "prénom", FRGender.MASCULINE);
  public static final Notion WIDTH = new Notion("width", "largeur", FRGender.FEMININE);
  public static final Notion LENGTH = new Notion("length", "longueur", FRGender.FEMININE);
  /**
   * setFRSpecial takes an FRSpecial value, and its result must be a Notion, since that result is
   * what the field stores. H_ASPIRE marks "hauteur" as starting with an aspirated h, a French
   * class of words that keep a full article ("la hauteur") instead of eliding to "l'". HOUR's
   * "heure" carries no flag, matching French, where it elides to "l'heure". This is the only
   * constant in the file built with such a chained call.
   */
  public static final Notion HEIGHT = new Notion("height", "hauteur", FRGender.FEMININE).setFRSpecial(FRSpecial.H_ASPIRE);
  /**
   * "lieu" takes an "x" in the plural ("lieux"), so the French plural is given explicitly.
   */
  public static final Notion LOCATION = new Notion("location", "locations", "lieu", "lieux", FRGender.MASCULINE);
  public static final Notion NUMBER = new Notion("number", "nombre", FRGender.MASCULINE);
  public static final Notion EVENT = new Notion("event", "events", "évènement", "évènements", FRGender.MASCULINE);
  /**
   * The French plural of "total" is the irregular "totaux". The English pair stays regular
   * ("total"/"totals").
   */
  public static final Notion TOTAL = new Notion("total", "totals", "total", "totaux", FRGender.MASCULINE);
  public static final Notion BEGIN = new Notion("begin", "début", FRGender.MASCULINE);
  public static final Notion END = new Notion("end", "fin", FRGender.FEMININE);
  public static final Notion DURATION = new Notion("duration", "durée", FRGender.FEMININE);
  public static final Notion STATE = new Notion("state", "état", FRGender.MASCULINE);
  public static final Notion TITLE = new Notion("title", "titre", FRGender.MASCULINE);
  public static final Notion PRODUCT = new Notion("product", "produit", FRGender.MASCULINE);
  public static final Notion IDENTIFICATION = new Notion("identification", "identification", FRGender.FEMININE);
  public static final Notion PRICE = new Notion("price", "prices", "prix", "prix", FRGender.MASCULINE);
  public static final Notion LOGIN = new Notion("login", "identifiant", FRGender.MASCULINE);
  /**
   * In the French phrase, the plural falls on the first word ("mots de passe"), not at the end of
   * the string. MASCULINE follows that head noun, "mot".
   */
  public static final Notion PASSWORD = new Notion("password", "passwords", "mot de passe", "mots de passe", FRGender.MASCULINE);
  /**
   * The English and French strings keep the capitals as written. FEMININE matches the French usage
   * "une URL".
   */
  public static final Notion URL = new Notion("URL", "URL", FRGender.FEMININE);
  /**
   * "children" is an irregular English plural. The French pair just adds "s" ("enfant"/"enfants").
   */
  public static final Notion CHILD = new Notion("child", "children", "enfant", "enfants", FRGender.MASCULINE);
  public static final Notion PARENT = new Notion("parent", "parents", "parent", "parents", FRGender.MASCULINE);
  /**
   * Both languages change inside the phrase. English turns "policy" into "policies", and French
   * pluralizes the head noun ("droits d'accès"). MASCULINE follows "droit", not "accès".
   */
  public static final Notion ACCESS_POLICY = new Notion("access policy", "access policies", "droit d'accès", "droits d'accès", FRGender.MASCULINE);
  /**
   * The plural in both languages falls on the noun being measured ("sizes", "tailles"), while "de
   * texte" stays unchanged. FEMININE follows "taille".
   */
  public static final Notion TEXT_SIZE = new Notion("text size", "text sizes", "taille de texte", "tailles de texte", FRGender.FEMININE);
  public static final Notion PICTURE = new Notion("picture", "image", FRGender.FEMININE);
  public static final Notion MEASURE_UNIT = new Notion("measure unit", "measure units", "unité de mesure", "unités de mesure", FRGender.FEMININE);
  public static final Notion SYMBOL = new Notion("symbol", "symbole", FRGender.MASCULINE);
  public static final Notion FORM = new Notion("form", "fiche", FRGender.FEMININE);
  public static final Notion COLOR = new Notion("color", "couleur", FRGender.FEMININE);
  public static final Notion INFORMATION = new Notion("information", "information", FRGender.FEMININE);
  public static final Notion WARNING = new Notion("warning", "avertissement", FRGender.MASCULINE);
  public static final Notion ERROR = new Notion("error", "erreur", FRGender.FEMININE);
  public static final Notion TRANSLATION = new Notion("translation", "traduction", FRGender.FEMININE);
  public static final Notion DECIMAL = new Notion("decimal", "decimals", "décimale", "décimales", FRGender.FEMININE);
  public static final Notion TERM = new Notion("term", "terme", FRGender.MASCULINE);
  public static final Notion CALCULATION = new Notion("calculation", "calcul", FRGender.MASCULINE);
  public static final Notion PRIORITY = new Notion("priority", "priorité", FRGender.FEMININE);
  public static final Notion COMMENT = new Notion("comment", "commentaire", FRGender.MASCULINE);
  public static final Notion POSITION = new Notion("position", "position", FRGender.FEMININE);
  public static final Notion PRECISION = new Notion("precision", "précision", FRGender.FEMININE);
  public static final Notion FORMAT = new Notion("format", "format", FRGender.MASCULINE);
  public static final Notion EXTENSION = new Notion("extension", "extension", FRGender.FEMININE);
  public static final Notion MESSAGE = new Notion("message", "message", FRGender.MASCULINE);
  public static final Notion EMAIL = new Notion("email", "courriel", FRGender.MASCULINE);
  public static final Notion EXAMPLE = new Notion("example", "exemple", FRGender.MASCULINE);
  public static final Notion RULE = new Notion("rule", "règle", FRGender.FEMININE);
  public static final Notion VALIDATION = new Notion("validation", "validation", FRGender.FEMININE);
  public static final Notion OPERATION = new Notion("operation", "opération", FRGender.FEMININE);
  public static final Notion ADDRESS = new Notion("address", "addresses", "adresse", "adresses", FRGender.FEMININE);
  public static final Notion BINDER = new Notion("binder", "classeur", FRGender.MASCULINE);
  public static final Notion LIST = new Notion("list", "liste", FRGender.FEMININE);
  public static final Notion MEMORY = new Notion("memory", "mémoire", FRGender.FEMININE);
  public static final Notion GAUGE = new Notion("gauge", "jauge", FRGender.FEMININE);
  public static final Notion DISTANCE = new Notion("distance", "distance", FRGender.FEMININE);
  public static final Notion MINIMUM = new Notion("minimum", "minimum", FRGender.MASCULINE);
  public static final Notion MAXIMUM = new Notion("maximum", "maximum", FRGender.MASCULINE);
  public static final Notion UPDATE = new Notion("update", "mise à jour", FRGender.FEMININE);
  public static final Notion COPY = new Notion("copy", "copie", FRGender.FEMININE);
  public static final Notion COLLECTION = new Notion("collection", "collection", FRGender.FEMININE);
  /**
   * The English word keeps the space from the field name ("post stamp"). The French side is the
   * single word "timbre".
   */
  public static final Notion POST_STAMP = new Notion("post stamp", "timbre", FRGender.MASCULINE);
  public static final Notion BOOK = new Notion("book", "livre", FRGender.MASCULINE);
  public static final Notion COIN = new Notion("coin", "monnaie", FRGender.FEMININE);
  public static final Notion REFERENCE = new Notion("reference", "référence", FRGender.FEMININE);
  public static final Notion RELEASE_DATE = new Notion("release date", "release dates", "date de sortie", "dates de sortie", FRGender.FEMININE);
  /**
   * The English word is one token while the French side is a three-word phrase. FEMININE follows
   * its head noun "date", as in DEATHDAY and RELEASE_DATE.
   */
  public static final Notion BIRTHDAY = new Notion("birthday", "date de naissance", FRGender.FEMININE);
  public static final Notion DEATHDAY = new Notion("deathday", "date de décès", FRGender.FEMININE);
  public static final Notion LICENSE = new Notion("license", "licence", FRGender.FEMININE);
  public static final Notion SLIDER_BAR = new Notion("slider bar", "glissière", FRGender.FEMININE);
  public static final Notion APPLICATION = new Notion("application", "application", FRGender.FEMININE);
  public static final Notion LATITUDE = new Notion("latitude", "latitude", FRGender.FEMININE);
  public static final Notion LONGITUDE = new Notion("longitude", "longitude", FRGender.FEMININE);
  public static final Notion MAP = new Notion("map", "carte", FRGender.FEMININE);
  public static final Notion SETTING = new Notion("setting", "paramètre", FRGender.MASCULINE);
  public static final Notion DEVICE = new Notion("device", "appareil", FRGender.MASCULINE);
  public static final Notion GREEN = new Notion("green", "vert", FRGender.MASCULINE);
  public static final Notion ORANGE = new Notion("orange", "orange", FRGender.MASCULINE);
  public static final Notion BLUE = new Notion("blue", "bleu", FRGender.MASCULINE);
  public static final Notion RED = new Notion("red", "rouge", FRGender.MASCULINE);
  public static final Notion GREY = new Notion("grey", "gris", FRGender.MASCULINE);
  public static final Notion WHITE = new Notion("white", "blanc", FRGender.MASCULINE);
  public static final Notion BLACK = new Notion("black", "noir", FRGender.MASCULINE);
  /**
   * The hyphen in "arrière-plan" is part of the French string. MASCULINE follows "plan".
   */
  public static final Notion BACKGROUND = new Notion("background", "arrière-plan", FRGender.MASCULINE);
  public static final Notion PATH = new Notion("path", "chemin", FRGender.MASCULINE);
  public static final Notion FUNCTION = new Notion("function", "fonction", FRGender.FEMININE);
  public static final Notion DELETION = new Notion("deletion", "suppression", FRGender.FEMININE);
  public static final Notion IMPORT = new Notion("import", "import", FRGender.MASCULINE);
  public static final Notion EXPORT = new Notion("export", "export", FRGender.MASCULINE);
  public static final Notion SYNCHRONIZATION = new Notion("synchronization", "synchronisation", FRGender.FEMININE);
  public static final Notion SHORTCUT = new Notion("shortcut", "raccourci", FRGender.MASCULINE);
  /**
   * "GPS" keeps its capitals in all four strings. The qualifier comes before the noun in English
   * and after it in French, so each plural changes a different word position ("GPS positions",
   * "positions GPS").
   */
  public static final Notion GPS_POSITION = new Notion("GPS position", "GPS positions", "position GPS", "positions GPS", FRGender.FEMININE);
  public static final Notion COMMA = new Notion("comma", "virgule", FRGender.FEMININE);
  /**
   * The English string is hyphenated ("semi-colon") although the field name is not. The French
   * plural changes both parts of the compound ("points-virgules").
   */
  public static final Notion SEMICOLON = new Notion("semi-colon", "semi-colons", "point-virgule", "points-virgules", FRGender.MASCULINE);
  public static final Notion LINE = new Notion("line", "ligne", FRGender.FEMININE);
  public static final Notion TAB = new Notion("tab", "tabulation", FRGender.FEMININE);
  public static final Notion QUESTION = new Notion("question", "question", FRGender.FEMININE);
  /**
   * The French plural falls on "base" ("bases de données"), and FEMININE follows that head noun.
   */
  public static final Notion DATABASE = new Notion("database", "databases", "base de données", "bases de données", FRGender.FEMININE);
  public static final Notion CONDITION = new Notion("condition", "condition", FRGender.FEMININE);
  public static final Notion NET_TOTAL = new Notion("net total", "total net", FRGender.MASCULINE);
  /**
   * "frais de livraison" is identical in singular and plural, so both French slots repeat it.
   * MASCULINE follows "frais".
   */
  public static final Notion DELIVERY_CHARGE = new Notion("delivery charge", "delivery charges", "frais de livraison", "frais de livraison", FRGender.MASCULINE);
  public static final Notion PERCENTAGE = new Notion("percentage", "pourcentage", FRGender.MASCULINE);
  public static final Notion SHIPPING = new Notion("shipping", "livraison", FRGender.FEMININE);
  public static final Notion PAYMENT = new Notion("payment", "paiement", FRGender.MASCULINE);
  public static final Notion SHOP = new Notion("shop", "boutique", FRGender.FEMININE);
  public static final Notion PROFIT = new Notion("profit", "bénéfice", FRGender.MASCULINE);
  public static final Notion TOPIC = new Notion("topic", "sujet", FRGender.MASCULINE);
  public static final Notion LOCK = new Notion("lock", "verrouillage", FRGender.MASCULINE);
  public static final Notion POSSIBILITY = new Notion("possibility", "possibilities", "possibilité", "possibilités", FRGender.FEMININE);
  /**
   * "Web" keeps its capital in every slot. As with GPS_POSITION, the French word order is reversed
   * ("site Web"), so the French plural changes the first word.
   */
  public static final Notion WEB_SITE = new Notion("Web site", "Web sites", "site Web", "sites Web", FRGender.MASCULINE);
  public static final Notion WEB_ADDRESS = new Notion("Web address", "Web addresses", "adresse Web", "adresses Web", FRGender.FEMININE);
  public static final Notion DELIVERY = new Notion("delivery", "deliveries", "livraison", "livraisons", FRGender.FEMININE);
  public static final Notion PERMISSION = new Notion("permission", "autorisation", FRGender.FEMININE);
  public static final Notion PERIOD = new Notion("period", "période", FRGender.FEMININE);
  public static final Notion COMPARISON = new Notion("comparison", "comparaison", FRGender.FEMININE);
  public static final Notion CONVERSION = new Notion("conversion", "conversion", FRGender.FEMININE);
  public static final Notion SPACE = new Notion("space", "espace", FRGender.MASCULINE);
  public static final Notion CONCATENATION = new Notion("concatenation", "concaténation", FRGender.FEMININE);
  /**
   * ROW shares the French word "ligne" with LINE. As with "heure", the French text alone does not
   * identify which of the two constants is meant.
   */
  public static final Notion ROW = new Notion("row", "ligne", FRGender.FEMININE);
  public static final Notion COLUMN = new Notion("column", "colonne", FRGender.FEMININE);
  /**
   * The slash is kept inside each string. Only the noun "code" or "codes" changes between singular
   * and plural, in both languages.
   */
  public static final Notion BAR_QR_CODE = new Notion("bar/QR code", "bar/QR codes", "code barres/QR", "codes barres/QR", FRGender.MASCULINE);
  /**
   * All four strings are "SMS", since the acronym is written the same way in both languages and
   * both numbers. MASCULINE matches French "le SMS".
   */
  public static final Notion SMS = new Notion("SMS", "SMS", "SMS", "SMS", FRGender.MASCULINE);
  public static final Notion STATISTIC = new Notion("statistic", "statistique", FRGender.FEMININE);
  public static final Notion FIELD = new Notion("field", "champ", FRGender.MASCULINE);
  public static final Notion WEEK = new Notion("week", "semaine", FRGender.FEMININE);
  public static final Notion COST = new Notion("cost", "coût", FRGender.MASCULINE);
  public static final Notion DISCOUNT = new Notion("discount", "remise", FRGender.FEMININE);
  public static final Notion SORT = new Notion("sort", "tri", FRGender.MASCULINE);
  public static final Notion COUNTER = new Notion("counter", "compteur", FRGender.MASCULINE);
  public static final Notion ALTERNATIVE = new Notion("alternative", "alternative", FRGender.FEMININE);
  public static final Notion STATUS = new Notion("status", "situation", FRGender.FEMININE);
  public static final Notion PHONE = new Notion("phone", "téléphone", FRGender.MASCULINE);
  public static final Notion SALE = new Notion("sale", "vente", FRGender.FEMININE);
  public static final Notion PURCHASE = new Notion("purchase", "achat", FRGender.MASCULINE);
  public static final Notion STYLE = new Notion("style", "style", FRGender.MASCULINE);
  public static final Notion SEPARATOR = new Notion("separator", "séparateur", FRGender.MASCULINE);
  public static final Notion TREE = new Notion("tree", "arbre", FRGender.MASCULINE);
  public static final Notion VIDEO = new Notion("video", "vidéo", FRGender.FEMININE);
  public static final Notion CURRENCY = new Notion("currency", "monnaie", FRGender.FEMININE);
  public static final Notion LANDSCAPE = new Notion("landscape", "paysage", FRGender.MASCULINE);
  public static final Notion PORTRAIT = new Notion("portrait", "portrait", FRGender.MASCULINE);
  public static final Notion LINK = new Notion("link", "lien", FRGender.MASCULINE);
  public static final Notion CALENDAR = new Notion("calendar", "calendrier", FRGender.MASCULINE);
  public static final Notion RESULT = new Notion("result", "résultat", FRGender.MASCULINE);
  /**
   * FEMININE follows the French noun "la gauche", as RIGHT does with "la droite". The English word
   * carries no gender.
   */
  public static final Notion LEFT = new Notion("left", "gauche", FRGender.FEMININE);
  public static final Notion TOP = new Notion("top", "haut", FRGender.MASCULINE);
  public static final Notion QUOTE = new Notion("quote", "relevé", FRGender.MASCULINE);
  public static final Notion DESKTOP_APPLICATION = new Notion("desktop application", "desktop applications", "application de bureau", "applications de bureau", FRGender.FEMININE);
  public static final Notion SUPPLIER = new Notion("supplier", "fournisseur", FRGender.MASCULINE);
  public static final Notion SUPPLY = new Notion("supply", "supplies", "fourniture", "fournitures", FRGender.FEMININE);
  public static final Notion ROUND = new Notion("round", "arrondi", FRGender.MASCULINE);
  public static final Notion MODE = new Notion("mode", "mode", FRGender.MASCULINE);
  public static final Notion TABLE = new Notion("table", "tableau", FRGender.MASCULINE);
  public static final Notion CHARACTER = new Notion("character", "caractère", FRGender.MASCULINE);
  public static final Notion CONSUMPTION = new Notion("consumption", "consommation", FRGender.FEMININE);
  /**
   * French "cas" does not change in the plural, while English "case" takes an "s". The two French
   * slots therefore repeat the same word, unlike the English ones.
   */
  public static final Notion CASE = new Notion("case", "cases", "cas", "cas", FRGender.MASCULINE);
  public static final Notion HINT = new Notion("hint", "indice", FRGender.MASCULINE);
  public static final Notion EDITOR = new Notion("editor", "éditeur", FRGender.MASCULINE);
  public static final Notion DRAWING = new Notion("drawing", "dessin", FRGender.MASCULINE);
  public static final Notion FILE_EXPLORER = new Notion("file explorer", "explorateur de fichier", FRGender.MASCULINE);
  public static final Notion COMPUTER = new Notion("computer", "ordinateur", FRGender.MASCULINE);
  public static final Notion STORAGE = new Notion("storage", "stockage", FRGender.MASCULINE);
  /**
   * English adds "es" after the final "x" ("boxes"). French pluralizes the head noun ("cases à
   * cocher"), and FEMININE follows "case".
   */
  public static final Notion CHECK_BOX = new Notion("check box", "check boxes", "case à cocher", "cases à cocher", FRGender.FEMININE);
  public static final Notion SINGULAR = new Notion("singular", "singulier", FRGender.MASCULINE);
  public static final Notion PLURAL = new Notion("plural", "pluriel", FRGender.MASCULINE);
  public static final Notion TASK = new Notion("task", "tâche", FRGender.FEMININE);
  public static final Notion FAVORITE = new Notion("favorite", "favorites", "favori", "favoris", FRGender.MASCULINE);
  public static final Notion PERFORMANCE = new Notion("performance", "performance", FRGender.FEMININE);
  /**
   * "IP" keeps its capitals in all four strings. As with GPS_POSITION, the French plural changes
   * the first word ("adresses IP").
   */
  public static final Notion IP_ADDRESS = new Notion("IP address", "IP addresses", "adresse IP", "adresses IP", FRGender.FEMININE);
  public static final Notion KEY = new Notion("key", "clé", FRGender.FEMININE);
  public static final Notion NOTIFICATION = new Notion("notification", "notification", FRGender.FEMININE);
  public static final Notion WORD = new Notion("word", "mot", FRGender.MASCULINE);
  public static final Notion DEPENDENCY = new Notion("dependency", "dependencies", "dépendance", "dépendances", FRGender.FEMININE);
  public static final Notion MARKUP = new Notion("markup", "balise", FRGender.FEMININE);
  public static final Notion DELAY = new Notion("delay", "délai", FRGender.MASCULINE);
  public static final Notion CLEANING = new Notion("cleaning", "nettoyage", FRGender.MASCULINE);
  public static final Notion REPLACEMENT = new Notion("replacement", "remplacement", FRGender.MASCULINE);
  public static final Notion BOOKMARK = new Notion("bookmark", "signet", FRGender.MASCULINE);
  public static final Notion DOCUMENT = new Notion("document", "document", FRGender.MASCULINE);
  public static final Notion USE = new Notion("use", "utilisation", FRGender.FEMININE);
  /**
   * French pluralizes only "caractère" in the phrase. MASCULINE follows that head noun rather than
   * "échappement".
   */
  public static final Notion ESCAPE_CHARACTER = new Notion("escape character", "escape characters", "caractère d'échappement", "caractères d'échappement", FRGender.MASCULINE);
  public static final Notion RECURRENCE = new Notion("recurrence", "récurrence", FRGender.FEMININE);
  public static final Notion ADVICE = new Notion("advice", "conseil", FRGender.MASCULINE);
  public static final Notion SUM = new Notion("sum", "somme", FRGender.FEMININE);
  public static final Notion AVERAGE = new Notion("average", "moyenne", FRGender.FEMININE);
  public static final Notion ADDITION = new Notion("addition", "addition", FRGender.FEMININE);
  public static final Notion SUBTRACTION = new Notion("subtraction", "soustraction", FRGender.FEMININE);
  public static final Notion MULTIPLICATION = new Notion("multiplication", "multiplication", FRGender.FEMININE);
  public static final Notion DIVISION = new Notion("division", "division", FRGender.FEMININE);
  public static final Notion RIGHT = new Notion("right", "droite", FRGender.FEMININE);
  public static final Notion VARIETY = new Notion("variety", "varieties", "variété", "variétés", FRGender.FEMININE);
  public static final Notion PROFILE = new Notion("profile", "profiles", "profil", "profils", FRGender.MASCULINE);
  public static final Notion REGISTRATION = new Notion("registration", "enregistrement", FRGender.MASCULINE);
  public static final Notion WATERMARK = new Notion("watermark", "filigrane", FRGender.MASCULINE);
  public static final Notion FOOTER = new Notion("footer", "pied de page", FRGender.MASCULINE);
  public static final Notion ITEM = new Notion("item", "élément", FRGender.MASCULINE);
  public static final Notion DIGIT = new Notion("digit", "chiffre", FRGender.MASCULINE);
  public static final Notion MEDIAN = new Notion("median", "médiane", FRGender.FEMININE);
  public static final Notion GRID = new Notion("grid", "grille", FRGender.FEMININE);
  public static final Notion CREDIT = new Notion("credit", "crédit", FRGender.MASCULINE);
  /**
   * Last constant of the list. Nothing in this class indexes, counts or iterates the fields, so a
   * new entry can go anywhere. Its place affects only the order in which the constants are created
   * during class initialization.
   */
  public static final Notion DEBIT = new Notion("debit", "débit", FRGender.MASCULINE);
}
