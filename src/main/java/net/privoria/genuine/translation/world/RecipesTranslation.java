/*
 * Maps a Localization to the word for recipes by indexing a fixed array with the enum's ordinal,
 * so the array order must follow the constant order of Localization.
 */
package net.privoria.genuine.translation.world;

import net.privoria.genuine.Localization;

public class RecipesTranslation extends WorldTranslation {

	/**
	 * Shared instance; the method reads no per-instance state, so one object can serve every
	 * lookup.
	 */
	public static final RecipesTranslation INSTANCE = new RecipesTranslation();

	@Override
	public String translateInternal(Localization localization) {

		// one entry per Localization, in ordinal order
		final String [] table = {
			"resepte",
			"የምግብ አዘገጃጀት መመሪያዎች",
			"وصفات",
			"рэцэпты",
			"рецепти",
			"receptes",
			"recepty",
			"Opskrifter",
			"Rezepte",
			"συνταγές",
			"recipes",
			"recetas",
			"retseptid",
			"دستور پخت",
			"reseptit",
			"recettes",
			"oidis",
			"व्यंजनों",
			"Recepti",
			"recept",
			"resep",
			"Uppskriftir",
			"ricette",
			"מתכונים",
			"レシピ",
			"레시피",
			"receptai",
			"receptes",
			"рецепти",
			"resipi",
			"ričetti",
			"recepten",
			"Oppskrifter",
			"przepisy",
			"receitas",
			"Rețete",
			"рецепты",
			"recepty",
			"recepti",
			"receta",
			"Рецепти",
			"recept",
			"Mapishi",
			"สูตรอาหาร",
			"Mga Recipe",
			"tarifler",
			"рецепти",
			"công thức nấu ăn",
			"食谱"
		};

		// Index 10, for example, yields "recipes"; an ordinal past the last entry throws
		// ArrayIndexOutOfBoundsException, and a null localization throws NullPointerException.
		return table[localization.ordinal()];

	}

}
