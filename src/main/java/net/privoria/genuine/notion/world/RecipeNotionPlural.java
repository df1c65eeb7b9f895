/*
 * Returns the plural word for a recipe by picking, from a fixed array of 49 words, the entry at
 * the position of the localization constant.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class RecipeNotionPlural implements ITranslation
{
	/**
	 * The array is rebuilt on every call; an ordinal of 49 or more throws
	 * ArrayIndexOutOfBoundsException and a null localization throws NullPointerException. For
	 * example, ordinal 10 selects the eleventh entry, "recipes", so each entry must stay aligned
	 * with the declaration order of Localization.
	 */
	@Override
	public String translate(Localization localization)
	{
		// indexed by the ordinal of the localization
		return (new String[] { "resepte", "የምግብ አዘገጃጀት መመሪያዎች", "وصفات", "рэцэпты", "рецепти",
			"receptes", "recepty", "Opskrifter", "Rezepte", "συνταγές", "recipes", "recetas",
			"retseptid", "دستور پخت", "reseptit", "recettes", "oidis", "व्यंजनों", "Recepti", "recept",
			"resep", "Uppskriftir", "ricette", "מתכונים", "レシピ", "레시피", "receptai", "receptes",
			"рецепти", "resipi", "riċetti", "recepten", "Oppskrifter", "przepisy", "receitas",
			"Rețete", "рецепты", "recepty", "recepti", "receta", "Рецепти", "recept", "Mapishi",
			"สูตรอาหาร", "Mga Recipe", "tarifler", "рецепти", "công thức nấu ăn",
			"食谱" })[localization.ordinal()];
	}
}
