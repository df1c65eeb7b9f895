/*
 * Returns the singular word for a recipe by indexing a fixed array of 49 words with the ordinal of
 * the localization constant.
 */
package net.privoria.genuine.notion.world;

import net.privoria.genuine.Localization;
import net.privoria.genuine.translation.ITranslation;

final class RecipeNotionSingular implements ITranslation
{
	/**
	 * Positions must match those in RecipeNotionPlural and the enum's order, so ordinal 10 gives
	 * "recipe" here and "recipes" there; an ordinal of 49 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String translate(Localization localization)
	{
		// indexed by the ordinal of the localization
		return (new String[] { "resep", "የምግብ አዘገጃጀት መመሪያ", "وصفة", "рэцэпт", "рецепта",
			"recepta", "recept", "opskrift", "Rezept", "συνταγή", "recipe", "receta", "retsept",
			"دستور آشپزی", "resepti", "recette", "oideas", "व्यंजन विधि", "recept", "recept", "resep",
			"uppskrift", "ricetta", "מתכון", "レシピ", "레시피", "receptas", "recepte", "рецепт",
			"resipi", "riċetta", "recept", "oppskrift", "przepis", "receita", "reţetă", "рецепт",
			"recept", "recept", "recetë", "рецепт", "recept", "mapishi", "สูตรอาหาร", "resipe",
			"yemek tarifi", "рецепт", "công thức", "食谱" })[localization.ordinal()];
	}
}
