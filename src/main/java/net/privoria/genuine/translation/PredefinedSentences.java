/*
 * Holds a fixed catalogue of paired texts. Each constant is a Translation built from an English
 * string first and its French counterpart second, and every call in the file keeps that order. The
 * pairs fall into two kinds: help hints about binders, forms, fields, import, export,
 * synchronization and contacts, and short descriptions of calculation functions and the results
 * they return. All 283 constants are public static final, numbered SENTENCE1 to SENTENCE283
 * without gaps. Java creates all of them together, in textual order, the first time the class is
 * initialized, and the class holds no other state and needs no calls in any order.
 */
package net.privoria.genuine.translation;

/**
 * Declares no methods, no other fields and no constructor, so Java supplies a public no-argument
 * constructor. Creating an instance adds nothing, because every member is static and is read
 * through the class name.
 */
public class PredefinedSentences {

	/**
	 * A single noun rather than a sentence. "binder" pairs with "classeur", the same French word
	 * that later binder pairs use, for example SENTENCE18, SENTENCE19 and SENTENCE24. Keep that
	 * term when adding pairs so the French wording stays uniform.
	 */
	public static final Translation SENTENCE1 = new Translation("binder", "classeur");

	/**
	 * Apostrophes, as in "don't" and "n'oubliez", need no escaping inside a Java string literal.
	 * Only double quotes and backslashes do, which matters for SENTENCE275 and SENTENCE281 further
	 * down.
	 */
	public static final Translation SENTENCE2 = new Translation("don't forget your password", "n'oubliez pas votre mot de passe");

	/**
	 * "forms" is rendered as "fiches", and "fiche" carries through the remaining pairs. A new pair
	 * about forms keeps that word so both languages use one term each.
	 */
	public static final Translation SENTENCE3 = new Translation("some fields can be used as key to update or add forms", "des champs peuvent être utilisés comme clés pour mettre à jour ou ajouter des fiches");

	public static final Translation SENTENCE4 = new Translation("the date format is configurable in the application settings", "le format de date est configurable dans les paramètres de l'application");

	public static final Translation SENTENCE5 = new Translation("you can configure which forms are available", "vous pouvez configurer quelles fiches sont disponibles");

	/**
	 * Opens a run of three pairs, through SENTENCE8, that share one pattern: a field kind, then
	 * the file property that fills it. Here that is the date, the parent folder and the picture.
	 */
	public static final Translation SENTENCE6 = new Translation("the date field is filled by the file last modification date", "le champ date est rempli par la date de dernière modification du fichier");

	public static final Translation SENTENCE7 = new Translation("the text field is filled by the parent folder of the file", "le champ texte est rempli par le dossier parent du fichier");

	public static final Translation SENTENCE8 = new Translation("the picture field is filled by the picture of the file", "le champ image est rempli par l'image du fichier");

	public static final Translation SENTENCE9 = new Translation("you can choose which list to use", "vous pouvez choisir quelle liste utiliser");

	/**
	 * Related to SENTENCE33, which names the reimport option used when exporting so the result can
	 * be imported again, and to SENTENCE39 on what that reimport skips.
	 */
	public static final Translation SENTENCE10 = new Translation("a exported XML file can't be reimported", "un fichier XML exporté ne peut pas être réimporté");

	/**
	 * ANSI appears unchanged in both languages. Acronyms such as CSV, XML, PDF, GPX, AES and UTF-8
	 * are likewise copied verbatim into the French texts below.
	 */
	public static final Translation SENTENCE11 = new Translation("if you see wrong characters, you can choose ANSI", "si vous voyez des mauvais caractères, vous pouvez choisir ANSI");

	public static final Translation SENTENCE12 = new Translation("the application permissions may be changed from the device settings", "les autorisations de l'application sont modifiables dans les paramètres de l'appareil");

	/**
	 * Two merge rules side by side. Fields merge when their names match, and forms, on the next
	 * line, merge when their unique-field values match. SENTENCE228 adds that checking several
	 * fields forms a composite key.
	 */
	public static final Translation SENTENCE13 = new Translation("fields with the same name are merged", "les champs avec les mêmes nom sont fusionnés");

	public static final Translation SENTENCE14 = new Translation("forms with same unique fields values are merged", "les fiches avec les mêmes valeurs de champs uniques sont fusionnées");

	/**
	 * SENTENCE16 below starts with "it" and has no subject of its own, so it reads only as a
	 * follow-up to this text about finding a linked form from a column value.
	 */
	public static final Translation SENTENCE15 = new Translation("you can configure how a linked form is found from a column value", "vous pouvez configurer comment une fiche liée est trouvée à partir d'une valeur de colonne");

	public static final Translation SENTENCE16 = new Translation("it can be the value of a chosen field of the linked form", "ce peut être la valeur d'un champ choisi de la fiche liée");

	/**
	 * Identification codes work only with forms that already exist. SENTENCE172 names the code
	 * itself in the function descriptions.
	 */
	public static final Translation SENTENCE17 = new Translation("the identification code works only with existing forms", "le code d'identification ne fonctionne qu'avec des fiches existantes");

	public static final Translation SENTENCE18 = new Translation("a favorite binder is displayed first", "un classeur favori est affiché en premier");

	public static final Translation SENTENCE19 = new Translation("binders can be grouped in categories", "les classeurs peuvent être regroupés en catégories");

	public static final Translation SENTENCE20 = new Translation("this application helps you to organize and share your data", "cette application vous aide à organiser et partager vos données");

	/**
	 * Curly braces mark segments. Both sides hold the same four braced groups in the same order,
	 * so they line up group by group. When editing, keep the brace count equal on both sides.
	 */
	public static final Translation SENTENCE21 = new Translation("{No account}, {no subscription}, {no ads}, {no required connection}", "{Sans compte}, {ni abonnement}, {ni pub}, {pas de connexion requise}");

	/**
	 * One braced group on each side, but in different places. It opens the English text and
	 * follows "la" in French, because the word order differs. The braces mark a phrase, not a
	 * fixed position in the sentence.
	 */
	public static final Translation SENTENCE22 = new Translation("{Your data privacy} is respected with encryption and passwords", "la {confidentialité de vos données} est respectée avec cryptage et mots des passe");

	/**
	 * The English "7-days-a-week" becomes the compact "7j/7". The digit 7 stays the same, and only
	 * the wording around it changes.
	 */
	public static final Translation SENTENCE23 = new Translation("support is available 7-days-a-week", "le support est disponible 7j/7");

	public static final Translation SENTENCE24 = new Translation("each binder is a database", "chaque classeur est une base de données");

	public static final Translation SENTENCE25 = new Translation("you can create as many binders as you need", "vous pouvez créer autant de classeurs que nécessaire");

	public static final Translation SENTENCE26 = new Translation("look at examples and how they work", "regardez les exemples et comment ils fonctionnent");

	public static final Translation SENTENCE27 = new Translation("if you don't find a simple solution, contact us", "si vous ne trouvez pas de solution simple, contactez-nous");

	public static final Translation SENTENCE28 = new Translation("backup your binders regularly", "sauvegardez régulièrement vos classeurs");

	/**
	 * Android is the platform named in the English text, and the French keeps it as "l'appareil
	 * Android". SENTENCE227, SENTENCE239 and SENTENCE245 refer to the same platform.
	 */
	public static final Translation SENTENCE29 = new Translation("Android device binders are deleted if the application is uninstalled", "les classeurs de l'appareil Android sont supprimés si l'application est désinstallée");

	public static final Translation SENTENCE30 = new Translation("the desktop application is available on the Web site", "l'application de bureau est disponible sur le site Web");

	public static final Translation SENTENCE31 = new Translation("configure the fields type to create and fill", "configurez le type des champs à créer et remplir");

	public static final Translation SENTENCE32 = new Translation("key fields are used to find existing forms to update", "les champs clés sont utilisés pour trouver les fiches à mettre à jour");

	/**
	 * States an order of steps: export with the reimport option first, then import with the same
	 * columns. SENTENCE10 and SENTENCE39 give related limits on reimport.
	 */
	public static final Translation SENTENCE33 = new Translation("to import forms of an existing type, export with the reimport option first and import with the same columns", "pour importer des fiches d'un type existant, exportez avec l'option de réimport d'abord et importez avec les mêmes colonnes");

	public static final Translation SENTENCE34 = new Translation("ensure that the network is available", "assurez-vous que le réseau est disponible");

	/**
	 * The 5-second wait exists only as text. Nothing in this class enforces it, and both strings
	 * hold the digit 5, so changing the number means editing each string.
	 */
	public static final Translation SENTENCE35 = new Translation("wait at least 5 seconds before updating", "attendez au moins 5 secondes avant de mettre à jour");

	public static final Translation SENTENCE36 = new Translation("with Links, the field is displayed in the linked forms summary too", "avec Liens, le champ est aussi affiché dans le résumé des fiches liées");

	/**
	 * Begins with "can be restored" and has no subject. Like SENTENCE16, it reads only as the
	 * ending of another text that names what is restored.
	 */
	public static final Translation SENTENCE37 = new Translation("can be restored in the binder settings", "peut être restauré dans les paramètres du classeur");

	public static final Translation SENTENCE38 = new Translation("fields with many linked forms are ignored", "les champs avec plusieurs fiches liées sont ignorés");

	public static final Translation SENTENCE39 = new Translation("calculated values are ignored for reimport", "les valeurs calculées sont ignorées pour le réimport");

	public static final Translation SENTENCE40 = new Translation("an empty field can be configured to be hidden", "un champ vide peut être configuré pour être caché");

	public static final Translation SENTENCE41 = new Translation("fields can be grouped with a form part", "des champs peuvent être regroupés en partie de fiche");

	public static final Translation SENTENCE42 = new Translation("a field can be always hidden", "un champ peut être toujours caché");

	public static final Translation SENTENCE43 = new Translation("a field can be visible only for some form varieties", "un champ peut n'être visible que pour certaines variétés de fiche");

	public static final Translation SENTENCE44 = new Translation("each form can be filled and linked to others", "chaque fiche peut être remplie et liée à d'autres");

	/**
	 * Shows a chain of links: address to city to country. Each step is one linked-form field, so a
	 * path of two fields reaches the country from an address. This is the kind of path the "last
	 * field of the path" functions describe.
	 */
	public static final Translation SENTENCE45 = new Translation("an address is linked to a city which is linked to a country", "une adresse est liée à une ville qui est liée à un pays");

	/**
	 * Starts the invoice example that several pairs reuse. SENTENCE47 gives the cascade deletion,
	 * SENTENCE49 gives invoice type as a variety, and SENTENCE54 gives an import order for
	 * customers and invoices.
	 */
	public static final Translation SENTENCE46 = new Translation("some forms can depend on others, like an invoice line depends on an invoice", "des fiches peuvent dépendre d'autres, comme une ligne de facture dépend d'une facture");

	public static final Translation SENTENCE47 = new Translation("if an invoice is deleted, its lines are deleted too", "si une facture est supprimée, ses lignes aussi");

	/**
	 * Contrasts with SENTENCE49. A possibility field suits a changing state, such as unpaid/paid.
	 * A variety suits a fixed state, such as invoice type. The slash in "unpaid/paid" is plain
	 * text in both languages.
	 */
	public static final Translation SENTENCE48 = new Translation("a possibility field suits for a changing state (unpaid/paid)", "un champ possibilité convient pour un état changeant (non payé/payé)");

	public static final Translation SENTENCE49 = new Translation("form varieties suit for a changeless state (type of invoice)", "les variétés de fiche conviennent pour un état constant (type de facture)");

	/**
	 * Names the Clear history menu action, capitalised in both languages. SENTENCE218 and
	 * SENTENCE231 refer to the same action for encryption and for emptying the recycle bin.
	 */
	public static final Translation SENTENCE50 = new Translation("Clear history allows to reduce the binder size (the database is rebuilt)", "Effacer l'historique permet de réduire la taille du classeur (la base de données est reconstruite)");

	/**
	 * The option is labelled "Pas de tri" in French here, the same label the French side of
	 * SENTENCE220 uses.
	 */
	public static final Translation SENTENCE51 = new Translation("huge forms lists are displayed faster with the No sort option in the form type settings", "les listes de fiches énormes sont affichées rapidement avec l'option Pas de tri dans les paramètres du type de fiche");

	/**
	 * One of three texts recommending the Calculated and stored option, with SENTENCE106 and
	 * SENTENCE250. SENTENCE264 and SENTENCE273 describe the stored result from the other side.
	 */
	public static final Translation SENTENCE52 = new Translation("use the Calculated and stored option to skip useless calculations", "utilisez l'option Calculée et stockée pour éviter des calculs inutiles");

	public static final Translation SENTENCE53 = new Translation("your data can be imported from CSV or XML files", "vos données peuvent être importées à partir de fichiers CSV ou XML");

	/**
	 * The longest import hint. It asks for two passes in order: customers first, with the customer
	 * code as key, then invoices, which refer to customers through that code as a linked form.
	 */
	public static final Translation SENTENCE54 = new Translation("to import customers and invoices files, import the customers first with the customer code as key and then the invoices with the customer code as linked form", "pour importer des fichiers clients et factures, importez en premier avec le code client comme clé puis les factures avec le code client comme fiche liée");

	/**
	 * The file-type list, including the space before the comma ahead of "JSON", is copied
	 * character for character into the French, so the two lists match exactly.
	 */
	public static final Translation SENTENCE55 = new Translation("your data can be exported in many file types: PDF, WordML, CSV, XML ,JSON, ...", "vos données peuvent être exportées dans plusieurs types de fichiers: PDF, WordML, CSV, XML ,JSON, ...");

	public static final Translation SENTENCE56 = new Translation("each file type has own limitations, like asian languages support for PDF", "chaque type de fichier a ses propres limitations, comme les langages asiatiques pour PDF");

	public static final Translation SENTENCE57 = new Translation("if a column is not wide enough, you can hide, reduce other columns or use the Second line option", "si une colonne n'est pas assez large, vous pouvez cacher, réduire les autres colonnes ou utiliser l'option Seconde ligne");

	public static final Translation SENTENCE58 = new Translation("WordML DOC files require Microsoft Word", "les fichiers WordML nécessitent Microsoft Word");

	public static final Translation SENTENCE59 = new Translation("a number field with a configured maximum has a reduced width", "un champ nombre avec un maximum configuré a une largeur réduite");

	/**
	 * This pair and the next are phrase endings with no verb. Their French keeps the same short
	 * form rather than adding words.
	 */
	public static final Translation SENTENCE60 = new Translation("between two devices", "entre deux appareils");

	public static final Translation SENTENCE61 = new Translation("between a device and a computer", "entre un appareil et un ordinateur");

	public static final Translation SENTENCE62 = new Translation("it is important to keep backup copies", "il est important de conserver des copies de sauvegarde");

	/**
	 * Begins the synchronization rules. Binders sync between two folders, the newest version of
	 * each binder is kept (SENTENCE64), and binders are not deleted by syncing (SENTENCE65).
	 * SENTENCE251 therefore asks for deletion in both folders.
	 */
	public static final Translation SENTENCE63 = new Translation("binders are synchronized between two folders", "les classeurs sont synchronisés entre deux dossiers");

	public static final Translation SENTENCE64 = new Translation("only the newest version of each binder is kept", "seule la version la plus récente de chaque classeur est conservée");

	public static final Translation SENTENCE65 = new Translation("synchronization never deletes binders, to protect user data", "la synchronisation ne supprime jamais de classeurs, pour protéger les données utilisateur");

	public static final Translation SENTENCE66 = new Translation("a Examplesoft sub folder is automatically created in cloud folders", "un sous-dossier Examplesoft est créé automatiquement dans les dossiers Cloud");

	/**
	 * The extension string is identical in both texts, so a change to the extension means editing
	 * both strings.
	 */
	public static final Translation SENTENCE67 = new Translation("binder files have .gnbp extension", "les fichiers des classeurs ont l'extension .gnbp");

	/**
	 * Consistent with SENTENCE65. A renamed file yields a duplicate during synchronization rather
	 * than replacing or deleting the old one.
	 */
	public static final Translation SENTENCE68 = new Translation("renaming a binder file creates a duplicate during synchronization", "renommer un fichier de classeur créé un doublon pendant la synchronisation");

	public static final Translation SENTENCE69 = new Translation("you can check cloud files with the dedicated application", "vous pouvez vérifier les fichiers cloud avec l'application dédiée");

	public static final Translation SENTENCE70 = new Translation("relational databases", "base de données relationnelles");

	/**
	 * Contrasts the tool with relational databases. Keys and joins are replaced by links between
	 * forms, as SENTENCE148 puts it. SENTENCE74 then lists the relational features the tool still
	 * offers.
	 */
	public static final Translation SENTENCE71 = new Translation("unlike a relational database, you don't have here to manage keys and joins", "contrairement à une base de données relationnelle, vous n'avez pas ici à gérer de clefs ni de jointures");

	public static final Translation SENTENCE72 = new Translation("you can organize your data naturally with multiple links between forms", "vous pouvez organiser vos données naturellement avec des liens multiples entre fiches");

	public static final Translation SENTENCE73 = new Translation("it's a design tool which works with real data", "c'est un outil de conception qui fonctionne avec des données réelles");

	public static final Translation SENTENCE74 = new Translation("you can use powerful features as cascade deletion, table inheritance, validation rules, constraints and calculated fields", "vous pouvez utiliser des fonctionnalités puissantes comme la suppression en cascade, l'héritage de table, les règles de validation, les contraintes et les champs calculés");

	/**
	 * Each of the two linked form types has its own linked-form field, and SENTENCE76 says each is
	 * set to link one or many forms. Two fields with two settings each give four combinations:
	 * one-one, one-many, many-one and many-many.
	 */
	public static final Translation SENTENCE75 = new Translation("two linked form types have both linked form fields", "deux types de fiche liés ont chacun des champs fiche liée");

	public static final Translation SENTENCE76 = new Translation("these two field are configured to link only one or many forms", "ces deux champs sont configurés pour lier une seule ou plusieurs fiches");

	public static final Translation SENTENCE77 = new Translation("the forms filter allows to set the available forms", "le filtre de fiches permet de définir les fiches disponibles");

	/**
	 * "Intent" is kept in French as the Android term. SENTENCE79 adds that values passed this way
	 * follow the CSV column format.
	 */
	public static final Translation SENTENCE78 = new Translation("you can add or read form data using an Android Intent", "vous pouvez ajouter ou lire les données d'une fiche en utilisant une Intent Android");

	/**
	 * The CSV format meant here is the one SENTENCE96 spells out: a comma, a semicolon or a tab as
	 * separator, with quotes allowed.
	 */
	public static final Translation SENTENCE79 = new Translation("the field values follow the CSV columns format", "les valeurs de champs suivent le format des colonnes CSV");

	public static final Translation SENTENCE80 = new Translation("validation helps you to manage missing or incoherent data", "la validation vous aide à gérer les données manquantes ou incohérentes");

	/**
	 * Only an "if" clause with no result part, in both languages. It states a condition and
	 * depends on surrounding text for its meaning.
	 */
	public static final Translation SENTENCE81 = new Translation("if a number field value is greater than the defined maximum", "si la valeur d'un champ nombre est plus grande que le maximum défini");

	public static final Translation SENTENCE82 = new Translation("validation rules allow to calculate if a form is valid or not", "les règles de validation permettent de calculer si une fiche est valide ou non");

	/**
	 * Dependent forms, introduced in SENTENCE46, are hidden from the main page by default. The
	 * View all option, capitalised as a label in both languages, shows them.
	 */
	public static final Translation SENTENCE83 = new Translation("the dependent forms are hidden in the binder main page but you can show them with the View all option", "les fiches dépendantes sont cachées dans la page principale du classeur mais vous pouvez les montrer avec l'option Voir tout");

	public static final Translation SENTENCE84 = new Translation("user deleted forms can be restored from the Search Recycle bin page", "les fiches supprimées par l'utilisateur peuvent être restaurées à partir de la page Chercher Corbeille");

	public static final Translation SENTENCE85 = new Translation("a binder can have many form types", "un classeur peut avoir plusieurs types de fiche");

	public static final Translation SENTENCE86 = new Translation("a linked forms list can be displayed in its own page", "une liste de fiches liées peut être affichée dans sa propre page");

	public static final Translation SENTENCE87 = new Translation("forms or some fields only can be directly entered in a list with the Embedded option", "les fiches ou seulement certains champs peuvent être directement saisis dans une liste avec l'option Intégré");

	public static final Translation SENTENCE88 = new Translation("forms are defined by their form type which you can modify according to your needs", "les fiches sont définies par leur type de fiche que vous pouvez modifier selon vos besoins");

	public static final Translation SENTENCE89 = new Translation("you can distinguish some forms with the same type", "vous pouvez distinguer des fiches du même type");

	/**
	 * A worked case of varieties. One person form type with two varieties, man and woman,
	 * distinguishes forms of one type, as SENTENCE89 states.
	 */
	public static final Translation SENTENCE90 = new Translation("a person form type with man and woman form varieties", "un type de fiche personne avec des variétés homme et femme");

	public static final Translation SENTENCE91 = new Translation("a form type can have as many fields as necessary", "un type de fiche peut avoir autant de champs que nécessaire");

	public static final Translation SENTENCE92 = new Translation("a field can have a type of value or linked forms", "un champ peut avoir un type de valeur ou des fiches liées");

	/**
	 * Gets many pictures onto one form through a dependent form type that has one picture field.
	 * Each added picture becomes one dependent form, reached through a linked-forms field on the
	 * original form.
	 */
	public static final Translation SENTENCE93 = new Translation("to add many pictures to a form, add a linked forms field to a new dependent form type with a picture field", "pour ajouter plusieurs images à une fiche, ajoutez un champ fiches liées vers un nouveau type de fiche dépendant avec un champ image");

	public static final Translation SENTENCE94 = new Translation("you can add as many forms as you want", "vous pouvez ajouter autant de fiches que vous le voulez");

	public static final Translation SENTENCE95 = new Translation("your changes are automatically saved", "vos modifications sont automatiquement sauvegardées");

	/**
	 * Three separator choices: comma, semicolon or tab. With quotes, a value such as "a;b" can
	 * hold the separator itself.
	 */
	public static final Translation SENTENCE96 = new Translation("the values can be separated by a comma, a semicolon or a tab, and use quotes", "les valeurs peuvent être séparées par une virgule, un point-virgule ou une tabulation, et utiliser des guillemets");

	public static final Translation SENTENCE97 = new Translation("the both storage and display sizes can be configured", "les tailles de stockage et d'affichage sont configurables");

	public static final Translation SENTENCE98 = new Translation("large files can be in a cloud storage and accessed from Web addresses", "les fichiers très lourds peuvent être dans un stockage cloud et accedés par des adresses Web");

	public static final Translation SENTENCE99 = new Translation("use a text field if no other field suits", "utilisez un champ texte si aucun autre champ ne convient");

	/**
	 * Here the currency word changes between languages while "cent" and 100 stay the same. Both
	 * currencies split into 100 cents, so the number needs no change.
	 */
	public static final Translation SENTENCE100 = new Translation("dollar, cent, 100", "euro, cent, 100");

	public static final Translation SENTENCE101 = new Translation("a field can be moved from a linked form type", "un champ peut être déplacé à partir d'un type de fiche lié");

	/**
	 * Field type conversion appears in two steps: some fields can convert (SENTENCE102), and
	 * SENTENCE103 warns that some conversions cannot be undone.
	 */
	public static final Translation SENTENCE102 = new Translation("some fields can be converted to another field type", "certains champs peuvent être convertis en un autre type de champ");

	public static final Translation SENTENCE103 = new Translation("some conversions are not reversible", "certaines conversions ne sont pas réversibles");

	public static final Translation SENTENCE104 = new Translation("all forms with a date can be exported to a dedicated calendar", "toutes les fiches avec une date peuvent être exportées dans un calendrier dédié");

	public static final Translation SENTENCE105 = new Translation("if the calendar application has issues (Xperia), use another one (Google)", "si l'application calendrier a des problèmes (Xperia), utilisez-en une autre (Google)");

	public static final Translation SENTENCE106 = new Translation("the Calculated and stored option is recommended", "l'option Calculée et stockée est recommandée");

	/**
	 * Both a minimum and a maximum are needed for the slider. SENTENCE59 and SENTENCE108 tie a
	 * field's width to its configured maximum.
	 */
	public static final Translation SENTENCE107 = new Translation("number fields with configured minimum and maximum values can display a slider bar", "les champs nombre avec des valeurs minimum et maximum configurées peuvent afficher une glissière");

	public static final Translation SENTENCE108 = new Translation("the field width depends on the configured maximum value", "la largeur du champ dépend de la valeur maximum configurée");

	public static final Translation SENTENCE109 = new Translation("hidden fields can be used for intermediary results", "des champs cachés peuvent être utilisés pour des résultats intermédiaires");

	/**
	 * A term with many values counts as their sum. For example, values 2, 3 and 5 give 10.
	 */
	public static final Translation SENTENCE110 = new Translation("if a term has many values, they are summed", "si un terme a plusieurs valeurs, elles sont additionnées");

	/**
	 * Points to the Operations function for grouping. This is what makes (a + b) × c differ from a
	 * + b × c.
	 */
	public static final Translation SENTENCE111 = new Translation("use an Operations function for parenthesis", "utilisez une fonction Opérations pour des parenthèses");

	public static final Translation SENTENCE112 = new Translation("a binder can be exported to a GPX file", "un classeur peut être exporté vers un fichier GPX");

	public static final Translation SENTENCE113 = new Translation("the Type editor options allow to open external applications", "les options d'éditeur Type permettent d'ouvrir des applications externes");

	public static final Translation SENTENCE114 = new Translation("file paths are restricted by Android security rules", "les chemins de fichiers sont restreints par les règles de sécurité d'Android");

	public static final Translation SENTENCE115 = new Translation("shared references allow to navigate between forms of many binders with the same value", "les références partagées permettent de naviguer entre les fiches de plusieurs classeurs avec la même valeur");

	public static final Translation SENTENCE116 = new Translation("export the PDF file to compare the available configurations", "exportez le fichier PDF pour comparer les différentes configurations");

	/**
	 * A purpose clause with no verb of its own. SENTENCE121 adds that the sort order decides which
	 * form counts as previous, which SENTENCE209 relies on.
	 */
	public static final Translation SENTENCE117 = new Translation("to compare two forms and determine which one is the first", "pour comparer deux fiches et déterminer laquelle est la première");

	public static final Translation SENTENCE118 = new Translation("custom order allows user to manually change forms order", "Ordre personnalisé permet à l'utilisateur de changer manuellement l'ordre des fiches");

	public static final Translation SENTENCE119 = new Translation("the calculation is ignored if a field is empty", "le calcul est ignoré si le champ est vide");

	public static final Translation SENTENCE120 = new Translation("the forms list can be filtered and sorted", "la liste des fiches peut être filtrée et triée");

	public static final Translation SENTENCE121 = new Translation("the sort order is important to determine which form is the previous one", "l'ordre de tri est important pour déterminer quelle fiche est la précédente");

	public static final Translation SENTENCE122 = new Translation("used for searching, filtering and exporting to calendar", "utilisé pour la recherche, le filtrage et l'export vers le calendrier");

	/**
	 * This pair and the next two describe how many values a function takes: exactly two, exactly
	 * one, or at least one (SENTENCE128).
	 */
	public static final Translation SENTENCE123 = new Translation("requires two values", "requiert deux valeurs");

	public static final Translation SENTENCE124 = new Translation("requires a single value", "requiert une seule valeur");

	public static final Translation SENTENCE125 = new Translation("the precision can be up to milliseconds", "la précision peut aller jusqu'à la milliseconde");

	public static final Translation SENTENCE126 = new Translation("the value is always positive", "la valeur est toujours positive");

	public static final Translation SENTENCE127 = new Translation("can be used as a default value for a field", "peut être utilisé comme une valeur par défaut pour un champ");

	public static final Translation SENTENCE128 = new Translation("requires at least one value", "requiert au moins une valeur");

	/**
	 * Paired with SENTENCE130, which returns an integer, to tell decimal results from whole-number
	 * results.
	 */
	public static final Translation SENTENCE129 = new Translation("returns a number with decimals", "retourne un nombre à virgule");

	public static final Translation SENTENCE130 = new Translation("returns an integer number", "retourne un nombre entier");

	/**
	 * Caps the largest unit at days. By this rule a 60-day duration stays 60 days rather than
	 * becoming about two months.
	 */
	public static final Translation SENTENCE131 = new Translation("highest durations are at most in days", "les durées les plus longues sont au plus en jours");

	public static final Translation SENTENCE132 = new Translation("the displayed value depends on the user language", "la valeur affichée dépend de la langue de l'utilisateur");

	public static final Translation SENTENCE133 = new Translation("the value is a choice of one or many cases", "la valeur est un choix d'un ou plusieurs cas");

	public static final Translation SENTENCE134 = new Translation("the value of the last field of the path from the current form", "la valeur du dernier champ du chemin à partir de la fiche courante");

	/**
	 * Opens the run of twelve "true if" descriptions, SENTENCE135 through SENTENCE146, each naming
	 * the condition that makes a boolean function return true.
	 */
	public static final Translation SENTENCE135 = new Translation("true if the first date is before the second date", "vrai si la première date est avant la seconde date");

	public static final Translation SENTENCE136 = new Translation("true if the comparison is true", "vrai si la comparaison est vraie");

	public static final Translation SENTENCE137 = new Translation("true if the terms match", "vrai si les termes correspondent");

	public static final Translation SENTENCE138 = new Translation("true if the date is one of the chosen days", "vrai si la date est l'un des jours choisis");

	public static final Translation SENTENCE139 = new Translation("true if the field is empty", "vrai si le champ est vide");

	/**
	 * This pair and the next two are the logical functions. "All terms" is AND, "at least one" is
	 * OR, and SENTENCE142 is NOT. SENTENCE238 advises combining them when a field has many
	 * choices.
	 */
	public static final Translation SENTENCE140 = new Translation("true if all terms are true", "vrai si tous les termes sont vrais");

	public static final Translation SENTENCE141 = new Translation("true if at least one term is true", "vrai si au moins un terme est vrai");

	public static final Translation SENTENCE142 = new Translation("true if the term is false", "vrai si le terme est faux");

	public static final Translation SENTENCE143 = new Translation("true if a tested form is the same that the current one", "vrai si une fiche testée est la même que la fiche courante");

	public static final Translation SENTENCE144 = new Translation("true if the field has the chosen case", "vrai si le champ a le cas choisi");

	public static final Translation SENTENCE145 = new Translation("true if the form has the chosen variety", "vrai si la fiche a la variété choisie");

	/**
	 * Lists four required character classes. "Ab1!" meets all four, while "abc1" lacks an
	 * uppercase letter and a sign. No minimum length appears in either text.
	 */
	public static final Translation SENTENCE146 = new Translation("true if the value is a strong password (at least one digit, one sign, one uppercase letter, one lowercase letter)", "vrai si la valeur est un mot de passe fort (au moins un chiffre, un signe, une lettre en majuscule, une lettre en minuscule)");

	/**
	 * Starts the run of "the ..." result descriptions that continues to SENTENCE213. Each
	 * describes what a function returns rather than a condition.
	 */
	public static final Translation SENTENCE147 = new Translation("the binder last modification date", "la date de dernière modification du classeur");

	/**
	 * This pair and the next are symmetric: one adds a duration to a date, and the other subtracts
	 * it.
	 */
	public static final Translation SENTENCE148 = new Translation("the date plus the duration", "la date plus la durée");

	public static final Translation SENTENCE149 = new Translation("the date minus the duration", "la date moins la durée");

	public static final Translation SENTENCE150 = new Translation("the form creation date", "la date de création de la fiche");

	public static final Translation SENTENCE151 = new Translation("the form last modification date", "la date de dernière modification de la fiche");

	public static final Translation SENTENCE152 = new Translation("the date calculated from the terms", "la date calculée à partir des termes");

	public static final Translation SENTENCE153 = new Translation("the current date", "la date courante");

	/**
	 * A worked value: two dates one normal day apart give 86400 seconds. Across a daylight-saving
	 * day, per SENTENCE237, 23 or 25 hours give 82800 or 90000. Note that the French article here
	 * is "la".
	 */
	public static final Translation SENTENCE154 = new Translation("the number of seconds between the dates", "la nombre de secondes entre les dates");

	public static final Translation SENTENCE155 = new Translation("the case with the chosen constant value", "le cas avec la valeur constante choisie");

	public static final Translation SENTENCE156 = new Translation("the absolute value of the term", "la valeur absolue du terme");

	public static final Translation SENTENCE157 = new Translation("the calculated value of the operations", "la valeur calculée des opérations");

	public static final Translation SENTENCE158 = new Translation("the sine of the term", "le sinus du terme");

	public static final Translation SENTENCE159 = new Translation("the cosine of the term", "le cosinus du terme");

	public static final Translation SENTENCE160 = new Translation("the numeric value from the date", "la valeur numérique à partir de la date");

	public static final Translation SENTENCE161 = new Translation("the number of days of the duration", "le nombre de jours de la durée");

	/**
	 * Years, months, days, hours and minutes between dates follow in order. With seconds in
	 * SENTENCE154, there are six units in all.
	 */
	public static final Translation SENTENCE162 = new Translation("the number of years between the dates", "le nombre d'années entre les dates");

	public static final Translation SENTENCE163 = new Translation("the number of months between the dates", "le nombre de mois entre les dates");

	public static final Translation SENTENCE164 = new Translation("the number of days between the dates", "le nombre de jours entre les dates");

	public static final Translation SENTENCE165 = new Translation("the number of hours between the dates", "le nombre d'heures entre les dates");

	public static final Translation SENTENCE166 = new Translation("the number of minutes between the dates", "le nombre de minutes entre les dates");

	/**
	 * Distance in meters between two GPS positions. SENTENCE217 gives the coordinate precision
	 * that bounds how fine such distances can be.
	 */
	public static final Translation SENTENCE167 = new Translation("the distance in meters between the GPS positions", "la distance en mètres entre les positions GPS");

	public static final Translation SENTENCE168 = new Translation("the number of cases of the field", "le nombre de cas du champ");

	public static final Translation SENTENCE169 = new Translation("the constant value of the case of the field", "la valeur constante du cas du champ");

	/**
	 * The English names e explicitly, while the French says only "exponential". Both mean e raised
	 * to the number, so an input of 1 gives about 2.718.
	 */
	public static final Translation SENTENCE170 = new Translation("the Euler's number e raised to the power of the number", "l'exponentielle du nombre");

	public static final Translation SENTENCE171 = new Translation("the number of hours of the duration", "le nombre d'heures de la durée");

	public static final Translation SENTENCE172 = new Translation("the form identification code", "le code d'identification de la fiche");

	public static final Translation SENTENCE173 = new Translation("the inverse value of the number", "la valeur inverse du nombre");

	public static final Translation SENTENCE174 = new Translation("the logarithm of the number", "le logarithme du nombre");

	/**
	 * The opposite value flips the sign: 4 gives -4, and -4 gives 4.
	 */
	public static final Translation SENTENCE175 = new Translation("the opposite value of the number", "la valeur opposée du nombre");

	/**
	 * A worked example for this pair and the next: 200 plus 10 percent is 220, and 200 minus 10
	 * percent is 180.
	 */
	public static final Translation SENTENCE176 = new Translation("the number plus the percentage", "le nombre plus le pourcentage");

	public static final Translation SENTENCE177 = new Translation("the number minus the percentage", "le nombre moins le pourcentage");

	public static final Translation SENTENCE178 = new Translation("the percentage between the numbers", "le pourcentage entre les nombres");

	public static final Translation SENTENCE179 = new Translation("the Pi constant", "la constante Pi");

	public static final Translation SENTENCE180 = new Translation("the latitude of the GPS position", "la latitude de la position GPS");

	public static final Translation SENTENCE181 = new Translation("the longitude of the GPS position", "la longitude de la position GPS");

	public static final Translation SENTENCE182 = new Translation("the power of the number", "la puissance du nombre");

	public static final Translation SENTENCE183 = new Translation("a random number", "un nombre aléatoire");

	public static final Translation SENTENCE184 = new Translation("the rounded number", "le nombre arrondi");

	/**
	 * For example, the square root of 9 is 3.
	 */
	public static final Translation SENTENCE185 = new Translation("the square root of the number", "la racine carrée du nombre");

	public static final Translation SENTENCE186 = new Translation("the length of the text", "la longueur du texte");

	/**
	 * A position search of one text inside another. SENTENCE188 on the next line states that
	 * uppercase letters are ignored.
	 */
	public static final Translation SENTENCE187 = new Translation("the position of the second text in the first text", "la position du second texte dans le premier texte");

	public static final Translation SENTENCE188 = new Translation("uppercase letters are ignored", "les majuscules sont ignorées");

	public static final Translation SENTENCE189 = new Translation("the number from the text", "le nombre à partir du texte");

	public static final Translation SENTENCE190 = new Translation("the number", "le nombre");

	public static final Translation SENTENCE191 = new Translation("the current GPS position", "la position GPS courante");

	public static final Translation SENTENCE192 = new Translation("the gathered texts", "les textes rassemblés");

	public static final Translation SENTENCE193 = new Translation("the text from the number", "le texte à partir du nombre");

	/**
	 * This pair and its neighbours convert between kinds: text from a number, a date or a
	 * multilingual text, and a number from a text (SENTENCE189).
	 */
	public static final Translation SENTENCE194 = new Translation("the text from the date", "le texte à partir de la date");

	public static final Translation SENTENCE195 = new Translation("the text from the multilingual text", "le texte à partir du texte multilingue");

	public static final Translation SENTENCE196 = new Translation("the day of the date", "le jour de la date");

	public static final Translation SENTENCE197 = new Translation("the duration between the dates", "la durée entre les dates");

	public static final Translation SENTENCE198 = new Translation("the case name of the field", "le nom du cas du champ");

	/**
	 * "ISO" names the standard date text form and stays unchanged in French.
	 */
	public static final Translation SENTENCE199 = new Translation("the ISO text from the date", "le texte ISO de la date");

	public static final Translation SENTENCE200 = new Translation("a randomly generated password", "un mot de passe généré aléatoirement");

	public static final Translation SENTENCE201 = new Translation("the spelled number text", "le texte du nombre épelé");

	public static final Translation SENTENCE202 = new Translation("the value of the system variable", "la valeur de la variable système");

	public static final Translation SENTENCE203 = new Translation("the part of the text", "la partie du texte");

	/**
	 * Indexes start at 0 and end is exclusive, so the characters taken number end minus begin,
	 * here 1. By the same rule, begin=0 and end=3 give the first three characters. SENTENCE270
	 * uses the same 0-based start.
	 */
	public static final Translation SENTENCE204 = new Translation("the first character if begin=0 and end=1", "le premier caractère si début=0 et fin=1");

	public static final Translation SENTENCE205 = new Translation("the text", "le texte");

	public static final Translation SENTENCE206 = new Translation("the value of the last field of the path from forms of a type", "la valeur du dernier champ du chemin à partir des fiches d'un type");

	public static final Translation SENTENCE207 = new Translation("a specific term if a condition is true or false", "un terme spécifique si une condition est vraie ou fausse");

	public static final Translation SENTENCE208 = new Translation("the configured constant value", "la valeur constante configurée");

	/**
	 * The previous form is chosen by the list's sort order (SENTENCE121), so the value depends on
	 * how the forms are sorted.
	 */
	public static final Translation SENTENCE209 = new Translation("the value of the last field of the path from the previous form", "la valeur du dernier champ du chemin à partir de la fiche précédente");

	/**
	 * Falls back term by term. If the first term is empty and the second is 3, the result is 3.
	 * SENTENCE236 shows this shape with a constant 1 as the last fallback.
	 */
	public static final Translation SENTENCE210 = new Translation("the first term else the second term and so on", "le premier terme sinon le second terme et ainsi de suite");

	/**
	 * A worked set for this pair, the next two, SENTENCE223 and SENTENCE280: for 1, 2 and 9, the
	 * minimum is 1, the maximum 9, the average 4, the total 12 and the median 2.
	 */
	public static final Translation SENTENCE211 = new Translation("the minimum of terms", "le minimum des termes");

	public static final Translation SENTENCE212 = new Translation("the maximum of terms", "le maximum des termes");

	public static final Translation SENTENCE213 = new Translation("the average of terms", "la moyenne des termes");

	/**
	 * 600 pixels is the stated default width. SENTENCE215 on the next line gives the matching
	 * storage estimate.
	 */
	public static final Translation SENTENCE214 = new Translation("default picture width is 600 pixels", "la largeur de photo par défaut est de 600 pixels");

	/**
	 * Ten pictures at about 1Mb works out to roughly 100 kilobytes per picture. French writes the
	 * unit as "Mo".
	 */
	public static final Translation SENTENCE215 = new Translation("ten pictures take about 1Mb", "dix images prennent près de 1Mo");

	public static final Translation SENTENCE216 = new Translation("the default date is now", "la date par défaut est maintenant");

	/**
	 * A derived figure: one millionth of a degree of latitude, at about 111 km per degree, is
	 * about 0.111 m, which gives the stated 11 cm.
	 */
	public static final Translation SENTENCE217 = new Translation("the maximum precision is 6 decimals (=11 cm)", "la précision maximum est de 6 décimales (=11 cm)");

	/**
	 * AES applies only to new binders or binders whose history was cleared, which ties encryption
	 * to the Clear history action in SENTENCE50.
	 */
	public static final Translation SENTENCE218 = new Translation("new or cleared history binders can use AES encryption", "les nouveaux classeurs ou avec l'historique effacé peuvent utiliser le chiffrage AES");

	public static final Translation SENTENCE219 = new Translation("use the Case constant value function to read the case configured number", "utilisez la fonction Valeur constante de cas pour lire le nombre configuré du cas");

	public static final Translation SENTENCE220 = new Translation("list statistics are not available if the form type has the No order option", "les statistiques de liste ne sont pas disponibles si le type de fiche a l'option Pas de tri");

	/**
	 * Euclidean division keeps the remainder from 0 up to the divisor minus one. So 17 and 5 give
	 * 2, and -7 and 3 also give 2, since -7 = 3 × -3 + 2.
	 */
	public static final Translation SENTENCE221 = new Translation("the remainder of the Euclidean division", "le reste de la division Euclidienne");

	public static final Translation SENTENCE222 = new Translation("some Cloud providers require to create binders on Android first to be visible", "des fournisseurs Cloud nécessitent de créer d'abord les classeurs sur Android pour être visibles");

	public static final Translation SENTENCE223 = new Translation("the total of terms", "le total des termes");

	/**
	 * Pipes delimit the markup. The style name "bold on yellow" stays in English inside the French
	 * text, while only the marked text, "important text", is translated.
	 */
	public static final Translation SENTENCE224 = new Translation("Style markups allow to add colors in text like ...|bold on yellow|important text|...", "les balises de style permettent d'ajouter des couleurs dans le texte comme ...|bold on yellow|texte important|...");

	public static final Translation SENTENCE225 = new Translation("you can add custom markups with short names in the binder configuration", "vous pouvez ajouter des balises personnalisées avec des noms courts dans la configuration du classeur");

	public static final Translation SENTENCE226 = new Translation("forms lists can be grouped in categories", "les listes de fiches peuvent être regroupées en catégories");

	public static final Translation SENTENCE227 = new Translation("Android notifications are scheduled when the application is in background", "les notifications Android sont programmées quand l'application est en arrière-plan");

	/**
	 * A worked composite key: with first name and last name both checked, two forms clash only
	 * when both values match, not when just one does.
	 */
	public static final Translation SENTENCE228 = new Translation("check many fields to manage a composite key unicity", "cochez plusieurs champs pour gérer une unicité de clé composite");

	public static final Translation SENTENCE229 = new Translation("limited access to Cloud folder may prevent file import", "l'accès limité à un dossier Cloud peut empêcher l'import de fichier");

	public static final Translation SENTENCE230 = new Translation("this binder overview displays a map with forms volumetry and links complexity", "cette vue d'ensemble d'un classeur affiche une carte avec la volumétrie et la complexité des liens des fiches");

	public static final Translation SENTENCE231 = new Translation("the recycle bin can be emptied using Clear history in the binder menu", "la corbeille peut être vidée en utilisant Effacer l'historique dans le menu du classeur");

	public static final Translation SENTENCE232 = new Translation("each dot is a set of forms grouped by type and their nearby linked forms", "chaque point est un ensemble de fiches groupées par type et leur fiches liées proches");

	/**
	 * This pair and the next two are templates with angle-bracket placeholders. The letters A and
	 * B stay the same in French while the words inside the brackets are translated. Each extra
	 * condition adds one "else if", so two conditions give three result terms in SENTENCE235.
	 */
	public static final Translation SENTENCE233 = new Translation("if <condition A> then <term if A is true>", "si <condition A> alors <terme si A est vrai>");

	public static final Translation SENTENCE234 = new Translation("if <condition A> then <term if A is true> else <term if A is false>", "si <condition A> alors <terme si A est vrai> sinon <terme si A est faux>");

	public static final Translation SENTENCE235 = new Translation("if <condition A> then <term if A is true> else if <condition B> then <term if B is true> else <term if A and B are false>", "si <condition A> alors <terme si A est vrai> sinon si <condition B> alors <terme si B est vrai> sinon <terme si A et B sont faux>");

	public static final Translation SENTENCE236 = new Translation("<Number field maybe empty> else <Constant value 1>", "<champ Nombre peut-être vide> sinon <Valeur constante 1>");

	/**
	 * Explains why day counts and second counts can differ. A day across a clock change lasts 23
	 * or 25 hours instead of 24.
	 */
	public static final Translation SENTENCE237 = new Translation("with daylight saving time, a day may last 23h or 25h", "avec l'heure d'été, un jour peut durer 23h ou 25h");

	public static final Translation SENTENCE238 = new Translation("if the field has many choices, use logical functions to check each of them", "si le champ a plusieurs choix, utilisez les fonctions logiques pour tester chacune d'elles");

	public static final Translation SENTENCE239 = new Translation("device contact fields allow to choose and open contacts but Android security blocks data access", "les champs contact de l'appareil permettent de choisir et d'ouvrir des contacts mais la sécurité d'Android bloque l'accès aux données");

	public static final Translation SENTENCE240 = new Translation("usually the domain is empty and the server is a name or an IP address", "généralement le domaine est vide et le serveur est un nom ou une adresse IP");

	/**
	 * This pair and the next two describe text results: style markups removed (see SENTENCE224),
	 * replacements applied, and a text that is empty or only spaces.
	 */
	public static final Translation SENTENCE241 = new Translation("the text without any style markups", "le texte sans aucune balise de style");

	public static final Translation SENTENCE242 = new Translation("the text with the replacements", "le texte avec les remplacements");

	public static final Translation SENTENCE243 = new Translation("an empty text or with spaces", "un texte vide ou avec des espaces");

	public static final Translation SENTENCE244 = new Translation("choose a field to test some linked forms of the current form", "choisissez un champ pour tester des fiches liées de la fiche courante");

	public static final Translation SENTENCE245 = new Translation("You can choose the form types and fields to access from the Android widget", "Vous pouvez configurer les types de fiches et champs à accéder à partir du widget Android");

	public static final Translation SENTENCE246 = new Translation("huge forms lists are size limited to avoid long displaying and very long scrolling", "les listes de fiches énormes sont limitées en taille pour éviter un long affichage et un très long défilement");

	public static final Translation SENTENCE247 = new Translation("with Document fields, you can choose files to copy and open in the binders folder", "avec les champs Document, vous pouvez choisir des fichiers à copier et ouvrir dans le dossier des classeurs");

	public static final Translation SENTENCE248 = new Translation("binders and documents are synchronized together", "les classeurs et les documents sont synchronisés ensemble");

	/**
	 * The counterpart of SENTENCE139. One tests that a term produces a result, the other that a
	 * field is empty.
	 */
	public static final Translation SENTENCE249 = new Translation("true if the term gets some result", "vrai si le terme donne un résultat");

	public static final Translation SENTENCE250 = new Translation("the Calculated and stored option is recommended to avoid needless calculations", "l'option Calculée et stockée est recommandée pour éviter des calculs inutiles");

	public static final Translation SENTENCE251 = new Translation("you have to delete the binder in both local and cloud folders", "vous devez supprimer le classeur à la fois dans les dossiers local et Cloud");

	/**
	 * Begins the device contacts rules. Forms export to dedicated contacts, existing contacts are
	 * not modified (SENTENCE254), only contacts the user chose are read (SENTENCE255), and import
	 * needs two Text field options (SENTENCE256).
	 */
	public static final Translation SENTENCE252 = new Translation("forms can be exported to dedicated contacts of the device", "les fiches peuvent être exportées vers des contacts dédiés de l'appareil");

	public static final Translation SENTENCE253 = new Translation("Text fields with the Full name, Address, Email, Phone, SMS options are used", "les champs Texte avec les options Nom complet, Adresse, Email, Téléphone, SMS sont utilisés");

	public static final Translation SENTENCE254 = new Translation("the device existing contacts are never modified", "les contacts existant de l'appareil ne sont jamais modifiés");

	public static final Translation SENTENCE255 = new Translation("the application only reads the user chosen device contacts", "l'application ne lit que les contacts de l'appareil choisis par l'utilisateur");

	/**
	 * Requires two options on Text fields, Device contact and Full name, before an import can
	 * proceed.
	 */
	public static final Translation SENTENCE256 = new Translation("both Text fields with the Device contact and the Full name option are required to import", "deux champs Texte avec l'option Contact de l'appareil et Nom complet sont requis pour importer");

	public static final Translation SENTENCE257 = new Translation("the total number of seconds of the form period", "le nombre total de secondes de la période de la fiche");

	public static final Translation SENTENCE258 = new Translation("the name of the form variety", "le nom de la variété de la fiche");

	public static final Translation SENTENCE259 = new Translation("you can configure some named sort orders to choose on forms lists menu", "vous pouvez configurer des ordres de tri nommés à choisir dans le menu de listes de fiches");

	public static final Translation SENTENCE260 = new Translation("the month of the date", "le mois de la date");

	public static final Translation SENTENCE261 = new Translation("the formatted text", "le texte formaté");

	public static final Translation SENTENCE262 = new Translation("the number of contained texts", "le nombre de textes contenus");

	/**
	 * Gives three path examples in dotted and indexed notation, identical in both languages. For a
	 * JSON value {"a":[{"b":5}]}, the path a[0].b reaches 5.
	 */
	public static final Translation SENTENCE263 = new Translation("the value of the parsed JSON path (examples: a.b, [0].a, a[0].b) from the URL", "la valeur du chemin du JSON parsé (exemples: a.b, [0].a, a[0].b) à partir de l'URL");

	public static final Translation SENTENCE264 = new Translation("the field can be configured to store the calculated value to avoid online updates", "le champ peut être configuré pour stocker la valeur calculée pour éviter des mises à jour en ligne");

	public static final Translation SENTENCE265 = new Translation("the background picture may be a .jpg or .png file", "l'image de fond peut être un fichier .jpg ou .png");

	public static final Translation SENTENCE266 = new Translation("the generated barcode type from the text", "le type de code-barres généré à partir du texte");

	public static final Translation SENTENCE267 = new Translation("true if the chosen export profile is used for export", "vrai si the profil d'export choisi est utilisé pour exporter");

	/**
	 * This pair and SENTENCE269 convert in opposite directions between a color and its HTML code,
	 * for example #FF0000 for red.
	 */
	public static final Translation SENTENCE268 = new Translation("the color from the text with a HTML color code", "la couleur à partir du texte avec un code couleur HTML");

	public static final Translation SENTENCE269 = new Translation("the HTML color code from the color", "le code couleut HTML à partir de la couleur");

	/**
	 * Uses a 0-based index. With ";" as separator, item 1 of "a;b;c" is "b".
	 */
	public static final Translation SENTENCE270 = new Translation("the item from the separated text with index beginning to 0", "l'élément à partir du texte séparé avec l'index commençant à 0");

	public static final Translation SENTENCE271 = new Translation("the text encoded with UTF-8", "le texte encodé avec UTF-8");

	public static final Translation SENTENCE272 = new Translation("the array value or the index of the term", "la valeur ou l'index de tableau du terme");

	public static final Translation SENTENCE273 = new Translation("calculations may be avoided with stored results", "des calculs peuvent être évités avec des résultats stockés");

	public static final Translation SENTENCE274 = new Translation("the icon of the form variety", "l'icône de la variété de fiche");

	/**
	 * The doubled backslash in the Java literal stores a single backslash, so the user sees \40.
	 * Octal 40 is 32, the code of a space character, which fits the text's purpose.
	 */
	public static final Translation SENTENCE275 = new Translation("replace spaces with the Escape characters option and enter \\40 as text to replace", "remplacez les espaces avec l'option Caractères d'échappement et entrez \\40 comme texte à remplacer");

	public static final Translation SENTENCE276 = new Translation("the ambient temperature if the device has a sensor", "la température ambiante si l'appareil a un capteur");

	public static final Translation SENTENCE277 = new Translation("the ambient humidity if the device has a sensor", "l'humidité ambiante si l'appareil a un capteur");

	public static final Translation SENTENCE278 = new Translation("true if the form is locked", "vrai si la fiche est verrouillée");

	public static final Translation SENTENCE279 = new Translation("the icon of the possibility field case", "l'icône du cas du champ possibilité");

	public static final Translation SENTENCE280 = new Translation("the median of terms", "la médiane des termes");

	/**
	 * As with SENTENCE275, "\\n" stores a backslash and the letter n, two characters and not a
	 * line break. The user types those two characters as the separator.
	 */
	public static final Translation SENTENCE281 = new Translation("split lines with the Escape character option and enter \\n as separator", "séparez les lignes avec l'option Caractère d'échappement et entrez \\n comme séparateur");

	public static final Translation SENTENCE282 = new Translation("the initials from the given name", "les initiales à partir du nom donné");

	/**
	 * The last pair. The postal code is taken from an address text, and the device locale decides
	 * how that text is read.
	 */
	public static final Translation SENTENCE283 = new Translation("the postal code from the address text depending on the device locale", "le code postal à partir du texte de l'adresse selon la locale de l'appareil");

}
