package net.privoria.genuine.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import net.privoria.forjava.ForString;
import net.privoria.genuine.IBiometricManager;
import net.privoria.genuine.IEMailManager;
import net.privoria.genuine.IMapManager;
import net.privoria.genuine.ISMSManager;
import net.privoria.genuine.ISession;
import net.privoria.genuine.ISettings;
import net.privoria.genuine.IViewerManager;
import net.privoria.genuine.Localization;
import net.privoria.genuine.SQLDatabase;
import net.privoria.genuine.TranslatedRuntimeException;
import net.privoria.genuine.calendar.ICalendarManager;
import net.privoria.genuine.clipboard.IClipboardManager;
import net.privoria.genuine.contact.IContactManager;
import net.privoria.genuine.file.IBinaryLoaderProvider;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.notion.Notion;
import net.privoria.genuine.notion.Notion.FRGender;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.product.IProductDescription;
import net.privoria.genuine.setting.BooleanSetting;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translation;
import net.privoria.genuine.translation.world.AnErrorOccurredTranslation;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.action.TitleBuilder;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.genuine.ui.block.Block;
import net.privoria.genuine.ui.block.DrawAction;
import net.privoria.genuine.ui.block.DrawBlock;
import net.privoria.genuine.ui.block.ImageBlock;
import net.privoria.genuine.ui.block.NumberFieldBlock;
import net.privoria.genuine.ui.block.PictureBlock;
import net.privoria.genuine.ui.block.PictureFieldBlock;
import net.privoria.genuine.ui.block.SeparatorBlock;
import net.privoria.genuine.ui.block.SliderBlock;
import net.privoria.genuine.ui.block.StringFieldBlock;
import net.privoria.genuine.ui.block.TextBlock;
import net.privoria.genuine.ui.block.WebImageBlock;
import net.privoria.genuine.ui.draw.ArcDraw;
import net.privoria.genuine.ui.draw.Draw;
import net.privoria.genuine.ui.draw.FilledRectangleDraw;
import net.privoria.genuine.ui.draw.LineDraw;
import net.privoria.genuine.ui.draw.TextDraw;
import net.privoria.genuine.ui.draw.TriangleDraw;
import net.privoria.genuine.ui.field.ITextualField;
import net.privoria.genuine.ui.paragraph.GaugeParagraph;
import net.privoria.genuine.ui.paragraph.PictureParagraph;
import net.privoria.genuine.ui.paragraph.StringParagraph;
import net.privoria.genuine.user.GuestUser;
import net.privoria.genuine.user.IUser;

/**
 * The session that runs every screen. The clicked action executes on this session and builds a
 * form through a fresh console; an action it hands on runs next, and the last form is shown
 * through the display callbacks of the subclass. Colors and metrics come from the day or night
 * form style that the night mode and contrast settings select.
 */
public abstract class Terminal extends DayNightFormStyle implements ISession
{
	public static final IUser guestUser = new GuestUser();

	public static final Notion PAGE_WIDTH = new Notion("page width", "largeur de page", FRGender.FEMININE);

	public static final ITranslation NIGHT_MODE = new Translation("night mode", "mode nuit");

	/**
	 * Bars of a chapter: the title bar, the buttons bar below it, which can be hidden, and the
	 * footer bar.
	 */
	protected enum BarType
	{
		TOP, MIDDLE, BOTTOM
	}

	/**
	 * What the program asks of the device; no service is looked up through it here.
	 */
	protected final ITerminalServicesRequirements requirements;

	private final long timeStamp;
	private Localization localization;
	private String localeTag;
	private IUser user;
	private Tint mainTint = Console.DEFAULT_TINT;
	private IProductDescription productDescription;
	private final List<ISettings> settings = new ArrayList<ISettings>();

	private String fileNameToOpen;
	private IBinaryLoaderProvider fileToOpen;
	private ILocalFolder folderToOpen;

	private final BooleanSetting nightModeSetting = new BooleanSetting("nightMode");
	protected final BooleanSetting contrastSetting = new BooleanSetting("contrast");
	public final BooleanSetting buttonsBarHiddenSetting = new BooleanSetting("buttonsBarHidden");

	private Console console;

	private static final AtomicReferenceFieldUpdater<Terminal, Action> USER_CLICK = AtomicReferenceFieldUpdater.newUpdater(Terminal.class, Action.class, "userClick");

	/**
	 * The clicked action that runs next, and the action that was entered last, whose form is the
	 * one shown.
	 */
	private volatile Action userClick;
	private Action currentAction;
	private boolean running;

	/**
	 * Set by processDisplay from the form being shown.
	 */
	protected Action backAction;
	protected ITextualField inputedField;

	private Action displayedAction;
	private List<Action> displayedChain = new ArrayList<Action>();
	private boolean sameExecutedAction;
	private int sameDisplayedChaptersCount;
	private volatile ISessionExecutable postAction;

	protected Terminal(ITerminalServicesRequirements requirements, String localeTag)
	{
		this.requirements = requirements;
		this.localeTag = localeTag;
		// "fr_FR" gives FR; a tag of no known language gives EN.
		this.localization = Localization.searchCodeOrEN(localeTag);
		this.timeStamp = System.currentTimeMillis();
	}

	// Start

	/**
	 * Sets the session going: the product names the application, and the root action builds the
	 * first form.
	 */
	public void start(IProductDescription productDescription, Action rootAction)
	{
		this.productDescription = productDescription;
		this.setUserClick(rootAction);
	}

	public ITranslation getApplicationName()
	{
		return this.productDescription == null ? null : this.productDescription.getName();
	}

	protected ITranslation getVersionName()
	{
		return this.productDescription == null ? null : this.productDescription.getVersion();
	}

	// Action loop

	/**
	 * The clicked action runs next.
	 */
	public void setUserClick(Action action)
	{
		this.userClick = action;
		this.enqueue();
	}

	/**
	 * Runs the current action again, unless a click is already waiting to run.
	 */
	public void reexecuteActionIfNone()
	{
		if(this.userClick == null && this.currentAction != null)
		{
			this.setUserClick(this.currentAction);
		}
	}

	/**
	 * Defers the pending click to a thread of its own; a subclass that runs it at once calls
	 * enqueueInternal instead.
	 */
	protected void enqueue()
	{
		new Thread(this::enqueueInternal).start();
	}

	/**
	 * Runs the pending click now. A click made while the loop runs, from a display callback for
	 * instance, is left to that loop.
	 */
	protected synchronized void enqueueInternal()
	{
		if(this.running)
		{
			return;
		}
		this.running = true;
		try
		{
			for(Action action = USER_CLICK.getAndSet(this, null); action != null; action = USER_CLICK.getAndSet(this, null))
			{
				this.run(action);
			}
		}
		finally
		{
			this.running = false;
		}
	}

	/**
	 * Each action builds a form on a fresh console. The action it hands on runs next, and the
	 * form before a lengthy one is shown first, as its wait page. An error is shown on a form of
	 * its own.
	 */
	private void run(Action action)
	{
		boolean clicked = true;
		while(action != null)
		{
			FormBuilder formBuilder = this.newConsole();
			try
			{
				this.enter(action, clicked);
				action.execute(this);
			}
			catch(Throwable exception)
			{
				formBuilder = this.newConsole();
				boolean requestBox = exception instanceof TranslatedRuntimeException && ((TranslatedRuntimeException) exception).isApplicationStop();
				String message = exception instanceof TranslatedRuntimeException ? ((TranslatedRuntimeException) exception).getDataText() : exception.toString();
				this.buildError(this, action, exception, message, requestBox);
				if(requestBox)
				{
					this.finish();
				}
				else
				{
					this.processDisplay(formBuilder.getForm());
				}
				return;
			}

			Action nextAction = formBuilder.getNextAction();
			if(nextAction == null || nextAction.isLengthy())
			{
				this.postAction = this.console.getPostAction();
				this.processDisplay(formBuilder.getForm());
			}
			action = nextAction;
			clicked = false;
		}
	}

	private FormBuilder newConsole()
	{
		FormBuilder formBuilder = new FormBuilder(this);
		this.console = new Console(this, formBuilder);
		return formBuilder;
	}

	/**
	 * The shown action pauses when another one is entered. Going back to an action of its back
	 * chain leaves every action passed on the way, and a click also leaves the actions of that
	 * chain that the clicked one does not keep; an action handed on by the one before leaves none,
	 * and so does the confirmation of the shown action, which goes on from it.
	 */
	private void enter(Action action, boolean clicked)
	{
		Action left = this.currentAction;
		this.currentAction = action;
		if(left == null || left == action)
		{
			return;
		}
		left.processPause(this);
		if(!clicked && !action.isBackActionOf(left))
		{
			return;
		}
		if(action != null && action.getButtonIcon() == Icon.CONFIRM && action.getBackAction() == left.getBackAction())
		{
			return;
		}
		for(Action backAction = left; backAction != null && backAction != action && !backAction.isBackActionOf(action); backAction = backAction.getBackAction())
		{
			backAction.processBack(this);
		}
	}

	/**
	 * Goes to the back action of the shown form, past the ones that ask to be skipped; with none
	 * left the session ends.
	 */
	protected void back()
	{
		Action action = this.backAction;
		while(action != null && action.isBackActionIgnorable())
		{
			action = action.getBackAction();
		}
		if(action == null)
		{
			this.finish();
			return;
		}
		this.setUserClick(action);
	}

	/**
	 * The back key: it does nothing on a form without a back action.
	 */
	public void onBack()
	{
		if(this.backAction != null)
		{
			this.back();
		}
	}

	/**
	 * Pauses the shown action and leaves its whole back chain, as when the session closes.
	 */
	public void executeAllBackActions()
	{
		this.enter(null, true);
	}

	public void finish()
	{
		this.executeAllBackActions();
	}

	/**
	 * Tells the user why the application stops; the session ends once it returns.
	 */
	public abstract void doExitBox(ITranslation translation);

	/**
	 * Builds the error form on the session's console, or shows the exit box when one is requested.
	 */
	protected void buildError(ISession session, Action action, Throwable exception, String message, boolean requestBox)
	{
		ITranslation translation = exception instanceof TranslatedRuntimeException ? (TranslatedRuntimeException) exception : AnErrorOccurredTranslation.INSTANCE;
		if(requestBox)
		{
			this.doExitBox(translation);
			return;
		}
		session.getConsole().chapter(Console.ERROR_TINT);
		if(action != null)
		{
			session.getConsole().backAction(action.getBackAction());
		}
		session.getConsole().section().error(translation);
	}

	// Display

	/**
	 * Shows the form and remembers what it was built from: its back action, its inputed field, and
	 * which chapters it shares with the form shown before.
	 */
	protected void processDisplay(Form form)
	{
		List<Action> chain = new ArrayList<Action>();
		for(Action action = this.currentAction; action != null; action = action.getBackAction())
		{
			chain.add(0, action);
		}
		int same = 0;
		while(same < chain.size() && same < this.displayedChain.size() && chain.get(same) == this.displayedChain.get(same))
		{
			same++;
		}
		this.sameDisplayedChaptersCount = same;
		this.sameExecutedAction = this.currentAction == this.displayedAction;

		form.clean();
		this.backAction = form.getBackAction();
		this.inputedField = form.getInputedTextualField();

		this.display(form);

		this.displayedAction = this.currentAction;
		this.displayedChain = chain;
		this.onDisplayed();
	}

	/**
	 * Once the form is shown, the work left for after it runs.
	 */
	protected void onDisplayed()
	{
		this.dispatch();
	}

	/**
	 * Runs the post action that the console of the shown form was given.
	 */
	protected void dispatch()
	{
		ISessionExecutable postAction = this.postAction;
		this.postAction = null;
		if(postAction != null)
		{
			postAction.execute(this);
		}
	}

	protected boolean isSameExecutedAction()
	{
		return this.sameExecutedAction;
	}

	/**
	 * How many leading chapters the shown form shares with the one shown before, counted along the
	 * back chain from the root.
	 */
	protected int getSameDisplayedChaptersCount()
	{
		return this.sameDisplayedChaptersCount;
	}

	public void display(Form form)
	{
		Chapter previousChapter = null;
		for(Chapter chapter = form.getFirstChapter(); chapter != null; chapter = chapter.getNext())
		{
			this.display(chapter, previousChapter);
			previousChapter = chapter;
		}
	}

	public void display(Chapter chapter, Chapter previousChapter)
	{
		int level = 0;
		for(Section section = chapter.getFirstSection(); section != null; section = section.getNext())
		{
			this.display(section, level);
			level++;
		}
	}

	/**
	 * A separated section is set apart from the one above it.
	 */
	public void display(Section section, int level)
	{
		if(section.isSeparated() && level > 0)
		{
			this.display(new SeparatorBlock(section.isSmallSeparator()));
		}
		for(Block block = section.getFirstBlock(); block != null; block = block.getNext())
		{
			block.display(this);
		}
	}

	/**
	 * The selected area is drawn first, under the draws; the areas that can be clicked come last.
	 */
	public void display(DrawBlock drawBlock)
	{
		if(drawBlock.getSelected() != null)
		{
			this.display(drawBlock.getSelected());
		}
		for(Draw draw = drawBlock.getFirstDraw(); draw != null; draw = draw.getNext())
		{
			draw.display(this);
		}
		for(DrawAction action : drawBlock.getDrawActions())
		{
			this.display(action);
		}
	}

	public abstract void display(StringParagraph paragraph);

	public abstract void display(GaugeParagraph paragraph);

	public abstract void display(PictureParagraph paragraph);

	public abstract void display(TextBlock block);

	public abstract void display(ImageBlock block);

	public abstract void display(WebImageBlock block);

	public abstract void display(PictureBlock block);

	public abstract void display(SeparatorBlock block);

	public abstract void display(NumberFieldBlock block);

	public abstract void display(StringFieldBlock block);

	public abstract void display(PictureFieldBlock block);

	public abstract void display(ActionBlock block);

	public abstract void display(SliderBlock block);

	public abstract void display(TextDraw draw);

	public abstract void display(LineDraw draw);

	public abstract void display(FilledRectangleDraw draw);

	public abstract void display(TriangleDraw draw);

	public abstract void display(ArcDraw draw);

	public abstract void display(DrawAction action);

	/**
	 * The breadcrumb of the form, or the application name when it has none.
	 */
	protected String getWindowName(Form form)
	{
		StringBuilder name = new StringBuilder();
		TitleBuilder bookTitle = form.getBookTitle();
		if(bookTitle != null)
		{
			for(Object item : bookTitle.getList())
			{
				if(name.length() > 0)
				{
					name.append(" - ");
				}
				name.append(ForString.capitalizeFirst(((TitleBuilder.Item) item).getTitle().translate(this.getLocalization())));
			}
		}
		if(name.length() == 0 && this.getApplicationName() != null)
		{
			name.append(ForString.capitalizeFirst(this.getApplicationName().translate(this.getLocalization())));
		}
		return name.toString();
	}

	/**
	 * A field typed in with immediate effect, or one that asks for the focus, takes it.
	 */
	protected boolean isImmediate(StringFieldBlock block)
	{
		return block.isImmediate() || block.getStringField().isAutoFocus();
	}

	/**
	 * Whether an action of this type stays out of the page, to be shown in a bar. A terminal
	 * without bars shows every action in the page.
	 */
	public boolean isDetached(ActionType actionType)
	{
		return false;
	}

	/**
	 * The title bar holds the actions that are never hidden and the chapter's back action, and the
	 * menu when the buttons bar is hidden; the buttons bar holds the other bar actions, and the
	 * footer bar the bottom ones.
	 */
	protected void fillChapterActions(Chapter chapter, BarType barType, List actionBlocks)
	{
		for(Object item : chapter.getBarActionBlocks())
		{
			ActionBlock block = (ActionBlock) item;
			BarType blockBarType = block.isBarUnhide() ? BarType.TOP : block.isBarBottom() ? BarType.BOTTOM : BarType.MIDDLE;
			if(blockBarType == barType)
			{
				actionBlocks.add(block);
			}
		}
		if(barType == BarType.TOP)
		{
			if(this.isButtonsBarHidden(chapter) && chapter.getMenuActionBlock() != null)
			{
				actionBlocks.add(chapter.getMenuActionBlock());
			}
			if(chapter.getBackActionBlock() != null)
			{
				actionBlocks.add(chapter.getBackActionBlock());
			}
		}
	}

	/**
	 * A footer bar with one action and no title is that action as a whole.
	 */
	protected ActionBlock getBarUniqueActionBlock(Chapter chapter, BarType barType)
	{
		if(barType != BarType.BOTTOM || (chapter.getFooterTitle() != null && !chapter.getFooterTitle().isEmpty()))
		{
			return null;
		}
		List actionBlocks = new ArrayList();
		this.fillChapterActions(chapter, barType, actionBlocks);
		return actionBlocks.size() == 1 ? (ActionBlock) actionBlocks.get(0) : null;
	}

	protected boolean isButtonsBarHidden(Chapter chapter)
	{
		return this.buttonsBarHiddenSetting.getBoolean();
	}

	/**
	 * With the default style, buttons are 42 wide; the title bar is 44 high, the others 42.
	 */
	protected int getBarButtonWidth()
	{
		return this.getNormalFontSize() * 3;
	}

	protected int getBarButtonHeight(BarType barType)
	{
		if(barType == BarType.TOP)
		{
			return this.getChapterFontSize() * 2;
		}
		return this.getNormalFontSize() * 3;
	}


	// Display queries

	public TextHeight getSectionTextHeight()
	{
		return TextHeight.SECTION;
	}

	public boolean isSinglePage()
	{
		return false;
	}

	public int getFontSize(TextHeight textHeight)
	{
		return textHeight.getSize(this);
	}

	/**
	 * A weight counts steps of 75 hundredths of the font size, as ForFont.getTextWeight measures
	 * them: weight 4 at size 14 gives 42.
	 */
	protected int getNormalTextWidth(Integer weight)
	{
		return (int) Math.ceil(weight * 75f * this.getNormalFontSize() / 100f);
	}

	/**
	 * A background picture keeps its ratio at the small picture height.
	 */
	protected int getBackgroundPictureWidth(Picture picture)
	{
		return this.getSmallPictureHeight() * picture.getWidth() / picture.getHeight();
	}

	/**
	 * The form width less the text paddings; a terminal that scales overrides both.
	 */
	public int getPageAvailableWidth()
	{
		return this.getFormWidth() - this.getTextPadding().getLeft() - this.getTextPadding().getRight();
	}

	public int computeScaled(int size)
	{
		return size;
	}

	/**
	 * Right to left localizations swap left and right.
	 */
	protected Alignment adaptAlignment(Alignment alignment)
	{
		if(alignment == null || !Localization.isRightToLeft(this.getLocalization()))
		{
			return alignment;
		}
		switch(alignment)
		{
			case LEFT:
				return Alignment.RIGHT;
			case RIGHT:
				return Alignment.LEFT;
			default:
				return alignment;
		}
	}

	/**
	 * The scroll position that shows an element, moving as little as possible within the content.
	 * For example, in a viewport of 400 at 0, an element at 500 high 100 gives 200.
	 */
	protected static double computePosition(double position, double viewportHeight, double contentHeight, double top, double height)
	{
		if(top < position)
		{
			position = top;
		}
		else if(top + height > position + viewportHeight)
		{
			position = Math.min(top, top + height - viewportHeight);
		}
		return Math.max(0, Math.min(position, contentHeight - viewportHeight));
	}

	// Form style

	public BooleanSetting getNightModeSetting()
	{
		return this.nightModeSetting;
	}

	@Override
	public boolean isNightMode()
	{
		return this.nightModeSetting.getBoolean();
	}

	@Override
	protected boolean isContrast()
	{
		return this.contrastSetting.getBoolean();
	}

	@Override
	public Tint getMainTint()
	{
		return this.mainTint;
	}

	/**
	 * The cached colors derived from the former tint are dropped.
	 */
	public void setMainTint(Tint tint)
	{
		this.mainTint = tint;
		this.clearCache();
	}

	public Color getBlockBackgroundColor(Tint tint)
	{
		return this.getFrameBackgroundColor(tint);
	}

	/**
	 * A disabled button is grey. Otherwise it is white on a dark background, and takes the main
	 * tint elsewhere.
	 */
	public Color getButtonTextColor(Color backgroundColor, boolean disabled)
	{
		if(disabled)
		{
			return this.getIconColor(Console.DISABLED_TINT);
		}
		if(backgroundColor != null && 299 * backgroundColor.getRed() + 587 * backgroundColor.getGreen() + 114 * backgroundColor.getBlue() < 128000)
		{
			return Color.White;
		}
		return this.getTextForegroundColor(this.getMainTint());
	}

	/**
	 * Untinted text is black, and black text turns white in night mode, on the dark window.
	 */
	public Tint getTextForegroundTint(Tint tint, Tint backgroundTint)
	{
		if(tint == null)
		{
			tint = Tint.BLACK;
		}
		if(this.isNightMode() && (tint == Tint.BLACK || tint == Tint.BLACKEST))
		{
			return Tint.WHITE;
		}
		return tint;
	}

	// Session

	@Override
	public IUser getUser()
	{
		return this.user;
	}

	@Override
	public void setUser(IUser user)
	{
		this.user = user;
	}

	@Override
	public Console getConsole()
	{
		return this.console;
	}

	/**
	 * Where enabled, the language of the user wins over the session's.
	 */
	@Override
	public Localization getLocalization()
	{
		if(this.isUserLocalizationEnabled() && this.user != null && this.user.getLocalization() != null)
		{
			return this.user.getLocalization();
		}
		return this.localization;
	}

	@Override
	public void setLocalization(Localization localization)
	{
		this.localization = localization;
	}

	protected boolean isUserLocalizationEnabled()
	{
		return false;
	}

	@Override
	public String getLocaleTag()
	{
		return this.localeTag;
	}

	@Override
	public void setLocaleTag(String localeTag)
	{
		this.localeTag = localeTag;
	}

	@Override
	public long getTimeStamp()
	{
		return this.timeStamp;
	}

	/**
	 * Each page is registered once, and its stored values are loaded then.
	 */
	@Override
	public void addSettings(ISettings settings)
	{
		if(this.settings.contains(settings))
		{
			return;
		}
		this.settings.add(settings);
		settings.loadSettings(this.getSettingManager());
	}

	@Override
	public Iterable<ISettings> getSettings(ISettings.Type type)
	{
		List<ISettings> result = new ArrayList<ISettings>();
		for(ISettings item : this.settings)
		{
			if(item.getType() == type)
			{
				result.add(item);
			}
		}
		result.sort(Comparator.comparingInt(ISettings::getOrder));
		return result;
	}

	public void setFileToOpen(String fileNameToOpen, IBinaryLoaderProvider fileToOpen, ILocalFolder folderToOpen)
	{
		this.fileNameToOpen = fileNameToOpen;
		this.fileToOpen = fileToOpen;
		this.folderToOpen = folderToOpen;
	}

	@Override
	public String getFileNameToOpen()
	{
		return this.fileNameToOpen;
	}

	/**
	 * A file is opened once: it is handed out a single time, and its name and folder stay for the
	 * import that reads it.
	 */
	@Override
	public IBinaryLoaderProvider getFileToOpen()
	{
		IBinaryLoaderProvider fileToOpen = this.fileToOpen;
		this.fileToOpen = null;
		return fileToOpen;
	}

	@Override
	public ILocalFolder getFolderToOpen()
	{
		return this.folderToOpen;
	}

	// Services that a terminal lacks unless it overrides them: callers check for null.

	@Override
	public IPictureManager getPictureManager()
	{
		return null;
	}

	@Override
	public IClipboardManager getClipboardManager()
	{
		return null;
	}

	@Override
	public IEMailManager getEMailManager()
	{
		return null;
	}

	@Override
	public ISMSManager getSMSManager()
	{
		return null;
	}

	@Override
	public IViewerManager getViewerManager()
	{
		return null;
	}

	@Override
	public IContactManager getContactManager()
	{
		return null;
	}

	@Override
	public IMapManager getMapManager()
	{
		return null;
	}

	@Override
	public ICalendarManager getCalendarManager()
	{
		return null;
	}

	@Override
	public IBiometricManager getBiometricManager()
	{
		return null;
	}

	@Override
	public SQLDatabase buildSQLDatabase()
	{
		return null;
	}

}
