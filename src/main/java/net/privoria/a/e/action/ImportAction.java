package net.privoria.a.e.action;

import net.privoria.binder.AbstractBinder;
import net.privoria.blockcache.LinoteStore;
import net.privoria.definition.FileDefinition;
import net.privoria.model.Entity;
import net.privoria.a.restore.Model;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.topic.Topic;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.LiteralTranslation;
import net.privoria.genuine.translation.PredefinedSentences;
import net.privoria.genuine.translation.TranslationFormatted;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.ImportTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.ConfirmableMiddleAction;

/**
 * Import action.
 */
public abstract class ImportAction extends ConfirmableMiddleAction
{

	/**
	 * Adds the import help sentences to a topic.
	 */
	public static void fill(Topic topic)
	{
		topic.text(PredefinedSentences.SENTENCE31);
		topic.text(PredefinedSentences.SENTENCE15);
	}

	/**
	 * Adds the reimport help sentences to a topic.
	 */
	public static void fillReimport(Topic topic)
	{
		topic.text(PredefinedSentences.SENTENCE32);
		topic.textHint(PredefinedSentences.SENTENCE33);
	}

	private AbstractBinder binder;

	private final String fileName;

	private final FileType fileType;

	protected Entity selectedAbstractDefinition;

	protected ImportAction(Action backAction, AbstractBinder binder, String fileName, FileType fileType)
	{
		super(backAction);
		this.binder = binder;
		this.fileName = fileName;
		this.fileType = fileType;
	}

	protected final AbstractBinder getBinder()
	{
		return binder;
	}

	protected final void setBinder(AbstractBinder binder)
	{
		this.binder = binder;
	}

	/**
	 * Needs a binder to be set, since the model is read from it.
	 */
	protected final Model getModel()
	{
		return binder.getQuery();
	}

	protected final FileType getFileType()
	{
		return fileType;
	}

	protected final String getFileName()
	{
		return fileName;
	}

	/**
	 * True if the user wants to use an existing definition as analysisSource
	 * instead of a fresh one. Starts as false; set to true when the user
	 * chooses one of the known entities or a default source is found.
	 */
	boolean useOld;

	/**
	 * Initially false, when the user clicks on NewSourceAction, it will be true and
	 * it will force a new definition to be used.
	 */
	boolean useNew;

	/**
	 * Analysis source.
	 */
	FileDefinition analysisSource;

	/**
	 * Return true if the user wants to use the old definition to analyse
	 * the file or false if he wants to create a new one.
	 */
	protected boolean isUseOld()
	{
		return useOld;
	}

	@Override
	public final ITranslation getTitle()
	{
		return ImportTranslation.INSTANCE;
	}

	protected final FileDefinition getAnalysisSource()
	{
		return analysisSource;
	}

	/**
	 * Lists active entities whose lookup has this file type, but only while no source is picked, a
	 * binder exists and a new definition was not forced. Returns true when at least one choice was
	 * shown. The new-definition choice appears only when the model is not empty.
	 */
	protected final boolean buildSourceSelection(ISession session)
	{
		if (this.analysisSource == null && this.getBinder() != null && !useNew)
		{
			boolean buildShowLine = false;
			for (Entity e : (Iterable<Entity>) Model.listActive(this.getBinder().getQuery()))
				if (e.getLookup() != null && e.getLookup().getFileType() == this.getFileType())
				{
					buildShowLine = true;
					session.getConsole().actionChoose(new ChooseSourceAction(this, this, e), e.plural());
				}
			if (buildShowLine)
			{
				if (!ForIterable.isEmpty(this.getModel().getModelEntities()))
					session.getConsole().actionChoose(new NewSourceAction(this, this)).decoration(Translations.newX(Entity.displayNotion).singular());
				session.getConsole().textWarning(new TranslationFormatted("$1 must fit $2", "$1 doivent correspondre $2", Translations.theXPlural(PredefinedNotions.DATA), Translations.toTheXSingular(Entity.displayNotion)));
				return true;
			}
		}
		return false;
	}

	/**
	 * Build the default source that matches the name.
	 * Return true on success.
	 */
	public final boolean buildDefaultSource(ISession session, String name)
	{
		// Takes the first active entity with a lookup of this file type whose translated name
		// equals name; a null or empty name takes the first such entity.
		if (this.analysisSource == null && this.getBinder() != null && !useNew)
			for (Entity e : (Iterable<Entity>) Model.listActive(this.getBinder().getQuery()))
				if (e.getLookup() != null && e.getLookup().getFileType() == this.getFileType())
					if (ForString.isNullOrEmpty(name) || ForString.equals(e.translate(session.getLocalization()), name))
					{
						this.analysisSource = e.getLookup();
						useOld = true;
						return true;
					}
		// Any failure, including a source already set or a new definition already forced, forces a
		// new definition.
		useNew = true;
		return false;
	}

	@Override
	protected boolean isConfirmable(ISession session)
	{
		// Confirmation needs a source that has definitions and passes validation.
		if (analysisSource == null)
			return false;
		if (analysisSource.hasNoDefinitions())
			return false;
		if (!analysisSource.isValid(session))
			return false;
		return true;
	}

	@Override
	protected final boolean isDisabledConfirmationHidden()
	{
		// The disabled confirm button stays hidden until a source exists.
		if (this.getAnalysisSource() == null)
			return true;
		return false;
	}

	@Override
	protected final boolean isConfirmed(ISession session)
	{
		// Choosing an existing definition counts as already confirmed.
		return useOld;
	}

	@Override
	protected abstract Topic getTopic();

	/**
	 * Build this.analysisSource
	 */
	protected final void buildAnalysisSource()
	{
		// The fresh definition has this file type and is tied to the binder's model when a binder
		// exists; otherwise buildBinder ties it to the new binder.
		this.analysisSource = new FileDefinition();
		this.analysisSource.setFileType(this.getFileType());
		if (this.getBinder() != null)
			this.analysisSource.setSource(this.getBinder().getQuery());
	}

	/**
	 * Unbuild this.analysisSource
	 */
	protected final void unbuildAnalysisSource()
	{
		this.analysisSource = null;
	}

	/**
	 * Build this.binder. If this.binder is not null, just complete the analysisSource,
	 * otherwise, build a new binder.
	 * Return true if the binder was built.
	 */
	protected final boolean buildBinder(ISession session)
	{
		// analysisSource must already be built, since a new binder is attached to it and its
		// checks run here. A new binder is named after the file name part of the path.
		boolean firstBuild = false;
		if (this.getBinder() == null)
		{
			this.setBinder(LinoteStore.create(session, false));
			this.getBinder().getState().setName(session.getLocalization(), new LiteralTranslation(ForString.getPathFileName(this.getFileName())));
			firstBuild = true;
			this.analysisSource.setSource(this.getBinder().getQuery());
		}

		// Checks run on every call, whether or not the binder was new.
		this.analysisSource.runChecks(session);

		return firstBuild;
	}

}
