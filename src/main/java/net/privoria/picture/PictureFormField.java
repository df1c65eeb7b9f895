/*
 * Configures and serves a picture-valued form field. Six enumerated options (storage width,
 * display width, report width, summary height, grid cell width and viewer mode) decide how
 * pictures are sized, edited and printed, and which actions a record offers. On a stream a value
 * is a header node followed by bytes packed into integers: an optional JPEG thumbnail, then the
 * whole picture. It is read back either whole or as the thumbnail alone. getPictureThumbnail keeps
 * decoded thumbnails in the record's lazy value, so reports and summaries need not decode the full
 * picture. The options are saved and loaded with the field, and the file-name expression with its
 * details.
 */
package net.privoria.picture;

import java.util.Stack;

import net.privoria.binder.IEditableState;
import net.privoria.chart.Entity;
import net.privoria.chart.AbstractForm;
import net.privoria.chart.StatisticsTable;
import net.privoria.conditional.EvaluationContext;
import net.privoria.conditional.NodeContext;
import net.privoria.export.PictureExport;
import net.privoria.a.j.ComputationMarker;
import net.privoria.a.j.DisplayPlace;
import net.privoria.a.j.Visibility;
import net.privoria.option.BackgroundMode;
import net.privoria.option.ImageWidth;
import net.privoria.option.LayoutSize;
import net.privoria.genuine.file.PrintableType;
import net.privoria.option.SummaryKind;
import net.privoria.picture.action.edit.AddMapPictureAction;
import net.privoria.picture.action.edit.ColorPictureAction;
import net.privoria.picture.action.edit.PickOrEditPictureAction;
import net.privoria.picture.action.edit.RotatePictureAction;
import net.privoria.a.j.style.AbstractNumericField;
import net.privoria.a.j.style.AbstractPrimitive;
import net.privoria.form.support.TextNotion;
import net.privoria.form.support.TextValue;
import net.privoria.filter.EmptyFilter;
import net.privoria.filter.Filter;
import net.privoria.a.restore.LazyValue;
import net.privoria.a.restore.ValueState;
import net.privoria.ranking.SortOption;
import net.privoria.forjava.ForString;
import net.privoria.genuine.IMapManager;
import net.privoria.genuine.ISession;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.Serial;
import net.privoria.genuine.enumeration.Enumeration;
import net.privoria.genuine.file.FileType;
import net.privoria.genuine.file.ILoader;
import net.privoria.genuine.file.ISaver;
import net.privoria.genuine.message.MessageCollector;
import net.privoria.genuine.node.INodeLoader;
import net.privoria.genuine.node.INodeSaver;
import net.privoria.genuine.node.Node;
import net.privoria.genuine.notion.PredefinedNotions;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.print.ImageSize;
import net.privoria.genuine.print.Separator;
import net.privoria.genuine.print.TablePrinter;
import net.privoria.genuine.print.TextPrinter;
import net.privoria.genuine.translation.ITranslation;
import net.privoria.genuine.translation.Translations;
import net.privoria.genuine.translation.world.FormatTranslation;
import net.privoria.genuine.translation.world.SizeTranslation;
import net.privoria.genuine.ui.Alignment;
import net.privoria.genuine.ui.Icon;
import net.privoria.genuine.ui.TranslationsList;
import net.privoria.genuine.ui.VariableColor;
import net.privoria.genuine.ui.action.Action;
import net.privoria.genuine.ui.field.PictureField;

public final class PictureFormField extends AbstractPrimitive {

	/**
	 * A 0×0 picture without alpha, returned both as the empty value and as the default value, so a
	 * new record holds no pixels.
	 */
	private static final Picture EMPTY = new Picture(0, 0, false);
	
	protected final Enumeration storagePolicy = new Enumeration(ImageWidth.class, new Serial("storage_policy"), ImageWidth.FULL);
	protected final Enumeration sizePolicy = new Enumeration(ImageWidth.class, new Serial("size_policy"), ImageWidth.FULL);
	/**
	 * Width used in reports; getReportImageSize takes the smaller of this and the storage width.
	 */
	protected final Enumeration reportSizePolicy;		
	/**
	 * Height used in summaries. It sets the summary weight in baseWeight and the image size in
	 * printPicture and in summary rows.
	 */
	protected final Enumeration reportSummaryHeightPolicy;
	private final Enumeration reportGridCellWidthPolicy;
	private final Enumeration viewer;

	/**
	 * Expression giving the export file name for each record. It is evaluated against a record in
	 * getFileName and kept in the details under a "filename" child node.
	 */
	final TextValue file;

	public PictureFormField(AbstractNumericField numericField) {
		super(numericField);
		// DOUBLE is hidden from the display-size choice here and from the report-size choice
		// below; the storage choice keeps it.
		this.sizePolicy.setHidden(ImageWidth.DOUBLE);
		this.reportSizePolicy = new Enumeration(ImageWidth.class, new Serial("report_size_policy"), ImageWidth.QUARTER);
		this.reportSizePolicy.setHidden(ImageWidth.DOUBLE);
		this.reportSummaryHeightPolicy = new Enumeration(SummaryKind.class, new Serial("report_summary_height_policy"), SummaryKind.FULL);
		this.reportGridCellWidthPolicy = new Enumeration(LayoutSize.class, new Serial("report_grid_cell_width_policy"), LayoutSize.FIT_CONTENT);
		this.viewer = new Enumeration(BackgroundMode.class, new Serial("viewer"), BackgroundMode.NONE);
		this.file = new TextValue(getQuery(), false);
	}
	
	@Override
	protected boolean hasValue() {
		return true;
	}

	@Override
	public SortOption getTypeSpec() {
		return null;
	}

	public net.privoria.genuine.print.ImageSize getImageSize() {
		// The display size is the smaller of the storage and display widths as getMinimum ranks
		// them. A DOUBLE result is clamped to FULL, since the storage policy can still hold
		// DOUBLE.
		ImageSize minimum = net.privoria.genuine.print.ImageSize.getMinimum(((ImageWidth)this.storagePolicy.getValue()).getImageSize(), ((ImageWidth)this.sizePolicy.getValue()).getImageSize());
		if(minimum == net.privoria.genuine.print.ImageSize.DOUBLE)
			minimum = net.privoria.genuine.print.ImageSize.FULL;
		return minimum;
	}
	
	public net.privoria.genuine.print.ImageSize getReportImageSize() {
		return net.privoria.genuine.print.ImageSize.getMinimum(((ImageWidth)this.storagePolicy.getValue()).getImageSize(), ((ImageWidth)this.reportSizePolicy.getValue()).getImageSize());
	}
	
	public void setSizeHalf() {
		this.sizePolicy.setValue(ImageWidth.HALF);
	}
	
	public void setSizeQuarter() {
		this.sizePolicy.setValue(ImageWidth.QUARTER);
	}
	
	public void setStorageQuarter() {
		this.storagePolicy.setValue(ImageWidth.QUARTER);
	}

	@Override
	protected int baseWeight(ISession session, DisplayPlace place) {
		// Summaries weigh four units per step of the summary height. For example, a SummaryKind
		// whose count is 2 gives 8; every other place gives 0.
		if(place.isSummary())
			return 4 * ((SummaryKind)this.reportSummaryHeightPolicy.getValue()).getCount();
		return 0;
	}
	
	@Override
	public int getSpan(ISession session) {
		return 0;
	}
	
	protected boolean isExpandable() {
		return false;
	}

	@Override
	public Alignment getAlignment() {
		return Alignment.CENTER;
	}
	
	public boolean isMatchParentWidth() {
		return this.reportGridCellWidthPolicy.getValue() == LayoutSize.MATCH_PARENT;
	}
	
	@Override
	protected void buildPreview(ISession session, Action action, net.privoria.model.Entity model) {
		session.getConsole().actionOpenable(new PictureSettings(this, action, this));
		session.getConsole().icon(Icon.FONT).decoration(FormatTranslation.INSTANCE);
		// The storage width is only shown in the preview when it differs from FULL.
		if(this.storagePolicy.getValue() != ImageWidth.FULL)
			this.storagePolicy.buildForViewNoCapital(session, null);
	}
	
	@Override
	protected void buildEditorOptions(ISession session, Action action, net.privoria.model.Entity model, TranslationsList translations) {
		super.buildEditorOptions(session, action, model, translations);
		this.viewer.buildForView(session, action, TextNotion.TYPE_NOTION.singular(), translations);
	}
	
	@Override
	protected void buildDisplayOptions(ISession session, Action action, net.privoria.model.Entity model, TranslationsList translations) {
		super.buildDisplayOptions(session, action, model, translations);
		this.reportSummaryHeightPolicy.buildForView(session, action, SizeTranslation.INSTANCE, translations);
	}
	
	@Override
	protected void buildLayoutExtra(ISession session, Action action, net.privoria.model.Entity model, TranslationsList translations) {
		this.reportSizePolicy.buildForView(session, action, Translations.subjectObjectSingular(PredefinedNotions.PICTURE, PredefinedNotions.SIZE).singular(), translations);
	}

	@Override
	protected void buildTableLayout(ISession session, Action action, net.privoria.model.Entity model) {
		super.buildTableLayout(session, action, model);
		// The grid-cell width choice is offered only outside compact layouts, with MATCH_PARENT
		// passed as the highlighted option.
		if(!isCompact())
			this.reportGridCellWidthPolicy.buildForView(session, action, Enumeration.NO_SECTION, null, LayoutSize.MATCH_PARENT);
	}

	public String getFileName(ISession session, Entity entity) {
		
		// With no file-name expression there is no name, and buildActions falls back to the
		// field's translated name.
		if(this.file.isEmpty())
			return null;
		
		// The expression is evaluated with the record pushed as the current node. The context is
		// handed back by release even when evaluation throws.
		EvaluationContext context = EvaluationContext.obtain();
		try {
			this.file.evaluate(session, context.pushNode(entity));
		} finally {
			EvaluationContext.release(context);
		}

		return this.file.getText();
	}
	
	protected void applyPicture(LazyValue value, Picture picture, boolean first) {
		super.applyValue(value, picture, first);
	}

	@Override
	public ComputationMarker getFunction() {
		return (ComputationMarker)this.viewer.getValue();
	}

	public BackgroundMode getViewer() {
		return (BackgroundMode)this.viewer.getValue();
	}
	
	public void setViewer(BackgroundMode backgroundMode) {
		this.viewer.setValue(backgroundMode);
	}
	
	@Override
	public void save(INodeSaver node, boolean simplified) {
		super.save(node, simplified);
		this.storagePolicy.save(node);
		this.sizePolicy.save(node);
		this.reportSizePolicy.save(node);
		this.viewer.save(node);
		this.reportSummaryHeightPolicy.save(node);
		this.reportGridCellWidthPolicy.save(node);
	}
	
	@Override
	public void load(INodeLoader node) {
		super.load(node);
		this.storagePolicy.load(node);
		this.sizePolicy.load(node);
		this.reportSizePolicy.load(node);
		this.reportSummaryHeightPolicy.load(node);
		this.viewer.load(node);
		this.reportGridCellWidthPolicy.load(node);
	}
	
	@Override
	public void saveDetails(INodeSaver node, boolean simplified) {
		super.saveDetails(node, simplified);
		if(this.file.getContent() != null)
			this.file.save(node.addNode("filename"), simplified);
	}
	
	@Override
	public void loadDetails(INodeLoader node) {
		super.loadDetails(node);
		this.file.load(node.getNode("filename"));
	}

	@Override
	public void collectMessages(ISession session, MessageCollector collector) {
		super.collectMessages(session, collector);
		this.file.collectMessages(session, collector);
	}
	
	@Override
	protected void buildExportOptions(ISession session, Action action, net.privoria.model.Entity model, TranslationsList translations) {
		super.buildExportOptions(session, action, model, translations);
		// The file-name editor appears only when no translations list is being built and the field
		// never holds a stored value.
		if(translations == null && isAlwaysEmpty())
			this.file.showAsField(session, action, new NodeContext(this.file, model), Translations.subjectObjectSingular(PredefinedNotions.FILE, PredefinedNotions.NAME).singular());
	}
	
	@Override
	protected void buildExtra(ISession session, Action action, net.privoria.model.Entity model) {
		FileType type;
		if(this.usesPng())
			type = FileType.PNG;
		else
			type = FileType.JPG;
		session.getConsole().actionOpenableIconDecoration(new SavePictureAction(this, action, type, action, model));
		// An incomplete file-name expression is flagged with an error symbol next to the save
		// action.
		if(!this.file.isComplete())
			session.getConsole().symbolError();
	}
	
	@Override
	public void refreshWith(ComputationMarker marker) {
		super.refreshWith(marker);
		if(marker != null) {
			// The marker is cast to BackgroundMode, so refreshing expects markers that are viewer
			// modes. A COLOR viewer also narrows the display width to a quarter.
			this.viewer.setValue((BackgroundMode)marker);
			if(this.getViewer() == BackgroundMode.COLOR)
				this.setSizeQuarter();
		}
	}
	
	protected void savePicture(ISession session, ISaver stream, Picture picture) {
		if(picture == null)
			return;
		
		// Alpha is kept when both sides are at most PNG_SIZE; small pictures keep transparency in
		// the JPEG encoding.
		boolean alpha = picture.getWidth() <= Picture.PNG_SIZE && picture.getHeight() <= Picture.PNG_SIZE || this.usesPng();
		
		byte[] buffer;
		if(session.getPictureManager() != null) {
			// The thumbnail is scaled so its height becomes THUMBNAIL_HEIGHT. For example, a
			// 1000-pixel-high picture is scaled by THUMBNAIL_HEIGHT/1000. Without a picture
			// manager no thumbnail is written.
			Picture scaled = session.getPictureManager().scale(picture, (float) Picture.THUMBNAIL_HEIGHT / picture.getHeight());
			if(scaled == null)
				buffer = null;
			else
				buffer = session.getPictureManager().encodeJPEG(scaled, false, alpha);
		} else {
			buffer = null;
		}
		
		// The header records the width and height, and the "jpeg" format only when a manager
		// encodes the data. It records thumbnailSize only when a thumbnail exists, so the loader
		// knows how many bytes to take before the main data.
		Node node = getQuery().createNode();
		saveNodeSize(picture, node);
		if(session.getPictureManager() != null)
			node.setString("format", "jpeg");
		if(buffer != null)
			node.setInteger("thumbnailSize", buffer.length);
		node.save(stream);

		// bytes are packed four per integer, most significant first
		if(buffer != null) {
			// Trailing bytes are padded with zeros. For example, 5 bytes become 2 integers, the
			// second carrying one byte in its top eight bits.
			for(int i = 0; i < buffer.length; ) {
				int value = 0;
				for(int j = 0; j < 4; j++) {
					if(i < buffer.length)
						value |= ((0xFF & buffer[i++]) << ((3 - j) * 8));
				}
				stream.doValue(value);
			}
		}

		// The main data follows the thumbnail. Without a manager it is the raw bitmap; with one it
		// is the JPEG encoding of the full picture. loadPictureScaled picks the matching branch
		// from the header's format.
		if(session.getPictureManager() == null) {
			int length = picture.getBitmap().length;
			for(int i = 0; i < length; ) {
				int value = 0;
				for(int j = 0; j < 4; j++) {
					if(i < length)
						value |= ((0xFF & picture.getBitmap()[i++]) << ((3 - j) * 8));
				}
				stream.doValue(value);
			}
		} else {
			byte[] encoded = session.getPictureManager().encodeJPEG(picture, false, alpha);
			int length = encoded.length;
			for(int i = 0; i < length; ) {
				int value = 0;
				for(int j = 0; j < 4; j++) {
					if(i < length)
						value |= ((0xFF & encoded[i++]) << ((3 - j) * 8));
				}
				stream.doValue(value);
			}
		}
	}
	
	protected Picture loadPicture(ISession session, ILoader stream) {
		return loadPictureScaled(session, stream, false);
	}
		
	protected Picture loadPictureScaled(ISession session, ILoader stream, boolean scaled) {
		
		// An exhausted stream means no picture was stored.
		if(stream.getEnd())
			return null;
		
		// The post action is registered before reading, so a failure reported in the catch below
		// is acted on after the page is shown.
		session.getConsole().addPostAction(((PictureType)getType()).getPostAction());
		
		// failures while allocating the buffers are not reported
		boolean allocating = false;
		try {
			
			Node node = getQuery().createNode();
			node.load(stream);
			
			// A header without a width or height gives a null picture. Reading the main data then
			// throws and ends in the catch below.
			Picture picture = createPictureFromNode(node);

			int thumbnailSize = node.getIntegerOrZero("thumbnailSize");
			if(thumbnailSize > 0) {
				allocating = true;
				byte[] encoded = new byte[thumbnailSize];
				allocating = false;
				int i = 0;
				// The number of integers read is thumbnailSize rounded up to a multiple of four,
				// divided by four. The padding bytes of the last integer are dropped, so the
				// stream stays aligned for the main data.
				while(i < thumbnailSize) {
					int value = stream.getInteger();
					for(int j = 0; j < 4 && i < encoded.length; j++)
						encoded[i++] = (byte)((value >>> ((3 - j) * 8)) & 0xFF);
				}
				// When only a thumbnail is wanted and a manager can decode it, the main data is
				// never read.
				if(scaled && session.getPictureManager() != null)
					return session.getPictureManager().decodeJPEG(encoded, i, IPictureManager.PHOTO_MAXIMUM_STORAGE_WIDTH, Picture.THUMBNAIL_HEIGHT);
			}
			if(ForString.equals(node.getString("format"), "jpeg") && session.getPictureManager() != null) {
				allocating = true;
				// The buffer is sized from the header's dimensions. Encoded bytes past its end are
				// read but dropped, and decodeJPEG is given the count actually filled.
				byte[] encoded = new byte[picture.getBytesSize()];
				allocating = false;
				int i = 0;
				while(!stream.getRealEnd()) {
					int value = stream.getInteger();
					for(int j = 0; j < 4 && i < encoded.length; j++)
						encoded[i++] = (byte)((value >>> ((3 - j) * 8)) & 0xFF);
				}
				return session.getPictureManager().decodeJPEG(encoded, i, IPictureManager.PHOTO_MAXIMUM_STORAGE_WIDTH, Integer.MAX_VALUE);
			}
			
			// The allocating flag brackets only the buffer steps. A failure there returns null
			// without calling reportError; a failure while reading does call it.
			allocating = true;
			int length = picture.getBitmap().length;
			allocating = false;
			int i = 0;
			while(!stream.getRealEnd()) {
				int value = stream.getInteger();
				for(int j = 0; j < 4; j++)
					if(i < length)
						picture.getBitmap()[i++] = (byte)((value >>> ((3 - j) * 8)) & 0xFF);
			}
			return picture;
			
		} catch(Exception e) {
			if(!allocating)
				((PictureType)getType()).getPostAction().reportError();
			return null;
		}
	}
	
	public Picture getPictureThumbnail(ISession session, Entity entity) {
		// A picture with a formula may be computed: it is read whole unless its value is loaded.
		if(!this.isAlwaysEmpty() && getLazyValue(entity) == null) {
			Picture picture = (Picture)getValue(session, entity);
			if(picture != null) {
				AbstractForm.invalidateField(entity, this);
				if(picture.getHeight() > Picture.THUMBNAIL_HEIGHT && session.getPictureManager() != null)
					picture = session.getPictureManager().scale(picture, (float) Picture.THUMBNAIL_HEIGHT / picture.getHeight());
			}
			return picture;
		}
		
		LazyValue value = entity.getLazyValue(this);
		if(value != null) {
			// A summary or real value already held is returned as it is, without reading the
			// stream.
			if(value.hasSummaryValue())
				return (Picture)value.getValue();
			if(value.hasRealValue())
				return (Picture)value.getValue();
			
			Picture picture = (Picture)value.getValue();
			if(picture == null) {
				ILoader stream = value.createLoader();
				stream.open();
				// Only the thumbnail is decoded when a manager exists. The result is cached as the
				// SUMMARY state unless the low-memory setting is on, in which case each call reads
				// the stream again.
				picture = loadPictureScaled(session, stream, true);
				stream.close();
				
				if(!session.getSettingManager().getLowMemory().getBoolean())
					value.setState(picture, ValueState.SUMMARY);
			}
			return picture;
		}

		return (Picture)getValue(session, entity);
	}

	protected boolean printPicture(ISession session, TextPrinter printer, Picture picture, int columns, PrintableType type, Separator separator, StatisticsTable table, boolean firstLevel, boolean visibleName, boolean viewOnly, Entity recordEntity, Visibility visibility) {

		// Pictures print only to the session console; any other printer gets false, meaning
		// nothing was printed.
		if(printer != session.getConsole())
			return false;

		if(separator != null) {
			switch(separator) {
			case LINE:
				printer.printLine();
				break;
			default:
				break;
			}
		}
		
		printSummary(session, printer, columns, viewOnly);
		session.getConsole().printPicture(picture, ((SummaryKind)this.reportSummaryHeightPolicy.getValue()).getImageSize());
		return true;
	}

	@Override
	public boolean printRow(ISession session, TablePrinter printer, Entity entity, boolean summary, boolean tree, boolean forBuilding, boolean query, StatisticsTable statistics, Stack stack, boolean esWidthFull, boolean colLayout) {
			
		// The report width is the starting size. A summary row switches to the summary height's
		// size, and a full-width row with a MATCH_PARENT cell switches to FULL. Only the SUMMARY
		// size reads the cheaper thumbnail.
		ImageSize imageSize = this.getReportImageSize();
		if(summary)
			imageSize = ((SummaryKind)this.reportSummaryHeightPolicy.getValue()).getImageSize();
		if(esWidthFull && this.isMatchParentWidth())
			imageSize = ImageSize.FULL;
		Picture picture;
		if(imageSize == ImageSize.SUMMARY)
			picture = getPictureThumbnail(session, entity);
		else
			picture = (Picture)getValue(session, entity);
		
		if(picture == null)
			return false;

		// Pictures of a COLOR viewer are scaled to 64 pixels high. For example, a 256-pixel-high
		// picture is scaled by 0.25.
		if(this.viewer.getValue() == BackgroundMode.COLOR && session.getPictureManager() != null)
			picture = session.getPictureManager().scale(picture, 64f / picture.getHeight());
		
		printer.doPicture(picture, imageSize);

		AbstractForm.invalidateField(entity, this);
		return true;
	}

	@Override
	public void buildEditor(ISession session, Action action, IValueAccessor accessor, boolean labelColon, boolean table, IEditableState editable, Entity entity) {

		PictureField field = createField(accessor);
		Picture picture = (Picture)accessor.getValue();
		
		// A record without a picture gets only the pick-or-edit action.
		if(picture == null) {
			session.getConsole().actionRight(new PickOrEditPictureAction(action, (BackgroundMode)this.viewer.getValue(), field, this));
			return;
		}

		// The picture is clickable when no manager exists or it can view or edit. COLOR viewers
		// open the color action and other viewers open the picture; otherwise the picture is only
		// shown.
		if(session.getPictureManager() == null || session.getPictureManager().canView() || session.getPictureManager().canEdit())
			session.getConsole().actionPicture(this.viewer.getValue() == BackgroundMode.COLOR ? new ColorPictureAction(action, field, this) : new OpenPictureAction(this, action, picture, field), picture, this.getImageSize());
		else
			session.getConsole().picture(picture, this.getImageSize());
	}

	protected boolean isDrawable() {
		switch((BackgroundMode)this.viewer.getValue()) {
		case DRAWING:
		case COLOR:
			return true;
		default:
			return false;
		}
	}
	
	public PictureField createField(IValueAccessor accessor) {
		// The storage width is the storage policy's image size applied to 600. saveNodePicture
		// uses the same limit when storing.
		int storageSize = ((ImageWidth)this.storagePolicy.getValue()).getImageSize().calculate(600);
		return new AccessorPictureField(this, storageSize, false, accessor);
	}
	
	protected boolean usesPng() {
		if(this.viewer.getValue() == BackgroundMode.DRAWING) {
		}
		return false;
	}

	public Action createEditAction(ISession session, Action action, Entity entity) {
		IValueAccessor accessor = createAccessor(session, entity);
		Picture picture = (Picture)accessor.getValue();
		PictureField field = this.createField(accessor);

		Action editAction;
		// DRAWING imports a picture and NONE adds or replaces it. Any other viewer, such as COLOR,
		// leaves editAction null, and that null is what buildActions passes to the console.
		switch((BackgroundMode)this.viewer.getValue()) {
		case DRAWING:
			editAction = new ImportPictureAction(this, action, field);		
			break;
		case NONE:
			editAction = new AddOrReplacePictureAction(this, action, (BackgroundMode)this.viewer.getValue(), field, this, picture);
			break;
		default:
			editAction = null;
			break;
		}
		return editAction;
	}
	
	@Override
	public void buildActions(ISession session, Action action, Entity entity, boolean editable, boolean table, IEditableState required) {
		super.buildActions(session, action, entity, editable, table, required);
		
		if(editable)
			session.getConsole().action(this.createEditAction(session, action, entity));

		IValueAccessor accessor = this.createAccessor(session, entity);
		Picture picture = (Picture)accessor.getValue();
		
		// Map pictures are offered for an empty NONE-viewer field when a map manager exists. The
		// current map type comes first, and the loop skips it so it is not listed twice.
		if(picture == null && this.viewer.getValue() == BackgroundMode.NONE && session.getMapManager() != null) {
			IMapManager.IMapType mapType = session.getMapManager().getMapType();
			session.getConsole().action(new AddMapPictureAction(action, entity, this, mapType));
			for(IMapManager.IMapType map : session.getMapManager().getAvailableMapTypes()) {
				if(map == mapType)
					continue;
				session.getConsole().action(new AddMapPictureAction(action, entity, this, map));
			}
		}

		if(picture == null)
			return;
		
		// Both rotate directions are offered for editable pictures outside the COLOR viewer.
		if(editable && this.viewer.getValue() != BackgroundMode.COLOR) {
			session.getConsole().action(new RotatePictureAction(action, true, accessor, required));
			session.getConsole().action(new RotatePictureAction(action, false, accessor, required));
		}
		
		if(this.viewer.getValue() != BackgroundMode.COLOR) {
			String name = this.getFileName(session, entity);
			// A missing or empty evaluated file name falls back to the field's translated name for
			// the export.
			if(ForString.isNullOrEmpty(name))
				name = super.translate(session.getLocalization());
			
			session.getConsole().action(new PictureExport(action, session.getFolderManager(), picture, name, this.usesPng()));
		}
	}

	@Override
	public void buildTextAction(ISession session, Action action, Entity entity) {
		Picture picture = (Picture)getValue(session, entity);

		if(picture == null)
			return;

		if(session.getPictureManager() != null && session.getPictureManager().canView())
			session.getConsole().actionPicture(new ViewPictureAction(this, action, picture), picture, this.getImageSize());
		else
			session.getConsole().picture(picture, this.getImageSize());
	}
	
	public Picture loadNodePicture(INodeLoader node) {
		return Picture.loadNode(node);
	}
	
	public void saveNodePicture(INodeSaver node, Picture picture) {
		int storageSize = ((ImageWidth)this.storagePolicy.getValue()).getImageSize().calculate(600);
		// Wider pictures are shrunk to the storage width by nearest-pixel sampling. For example, a
		// 1200×800 picture with a limit of 600 gets ratio 0.5 and becomes 600×400, with pixel (x,
		// y) taken from source pixel (2x, 2y).
		if(picture.getWidth() > storageSize) {
			double ratio = 1d * storageSize / picture.getWidth();
			double invRatio = 1d / ratio;
			Picture result = new Picture(storageSize, (int)(ratio * picture.getHeight()), picture.isAlpha());
			VariableColor color = new VariableColor();
			for(int y = 0; y < result.getHeight(); y++)
				for(int x = 0; x < result.getWidth(); x++) {
					picture.getPixel((int)(invRatio * x), (int)(invRatio * y), color);
					result.setPixel(x, y, color);
				}
			picture = result;
		}

		Picture.saveNode(node, picture, false);
	}

	public String getPictureText(ISession session, Picture picture, boolean removeName, boolean addTableSpan, boolean asViewField, Visibility visibility) {
		return null;
	}

	public final Picture getEmptyPicture(ISession session, Entity entity) {
		return EMPTY;
	}
	
	protected Picture createPictureFromNode(INodeLoader node) {
		int width = node.getIntegerOrZero("width");
		int height = node.getIntegerOrZero("height");
		
		if(width != 0 && height != 0)
			return new Picture(width, height, false);
		
		return null;
	}
	
	protected void saveNodeSize(Picture picture, INodeSaver node) {
		node.setInteger("width", picture.getWidth());
		node.setInteger("height", picture.getHeight());
	}
	
	protected Picture getDefaultPicture(ISession session) {
		return EMPTY;
	}
	
	public void createPictureFromStrings(ISession session, Entity entity, int width, int height, String[] bmp) {
		Picture picture = new Picture(width, height, false);
		VariableColor c = new VariableColor();
		for(int y = 0; y < height; y++) {
			// Each row string holds three characters per pixel, in red, green, blue order, each
			// cast to its low byte. For example, a width of 2 needs 6 characters per row.
			String line = bmp[y];
			int i = 0;
			for(int x = 0; x < width; x++) {
				byte r = (byte)line.charAt(i++);
				byte g = (byte)line.charAt(i++);
				byte b = (byte)line.charAt(i++);				
				c.red = r;
				c.green = g;
				c.blue = b;
				picture.setPixel(x, y, c);
			}
		}		
		// The built picture is stored as the record's value through the base class.
		super.storeValue(session, entity, picture);
	}
	
	public String getPictureText(ISession session, Picture picture) {
		return null;
	}

	protected Picture findPicture(ISession session, String text) {
		return null;
	}
	
	protected boolean isDisplayable() {
		return true;
	}
	
	@Override
	public void printTableHeader(ISession session, TablePrinter printer) {
		// The table header shows the display-size choice, used as a translation.
		printer.doText((ITranslation)this.sizePolicy.getValue());
	}
	
	@Override
	public Filter createFilter(net.privoria.model.Entity model) {
		return new EmptyFilter(this);
	}

	@Override
	protected Object parseValue(ISession session, String text) {
		return findPicture(session, text);
	}

	/**
	 * The base class's untyped hooks below cast the value to Picture and delegate to the
	 * picture-specific methods above.
	 */
	@Override
	public String formatSummary(ISession session, Object value) {
		return getPictureText(session, (Picture)value);
	}

	@Override
	public String formatValue(ISession session, Object value, boolean removeName, boolean addTableSpan, boolean asViewField, Visibility visibility) {
		return getPictureText(session, (Picture)value, removeName, addTableSpan, asViewField, visibility);
	}

	@Override
	public void writeNode(INodeSaver node, Object value) {
		saveNodePicture(node, (Picture)value);
	}

	@Override
	public Object createFromNode(INodeLoader node) {
		return loadNodePicture(node);
	}
	
	@Override
	protected Object readValue(ISession session, ILoader stream) {
		return loadPicture(session, stream);
	}
	
	@Override
	protected void writeValue(ISession session, ISaver stream, Object value) {
		savePicture(session, stream, (Picture)value);
	}
	
	@Override
	protected Object createDefault(ISession session) {
		return getDefaultPicture(session);
	}
	
	/**
	 * What a record without a picture shows; a new record stores none.
	 */
	public Object getEmptyValue(ISession session, Entity entity) {
		return getEmptyPicture(session, entity);
	}
	
	@Override
	protected void applyValue(LazyValue value, Object object, boolean first) {
		this.applyPicture(value, (Picture)object, first);
	}
	
	public Object fetchValue(ISession session, Entity entity) {
		// Callers of fetchValue receive the thumbnail path's result, which may be scaled down,
		// rather than always the full picture.
		return this.getPictureThumbnail(session, entity);
	}
	
	@Override
	protected boolean printPicture(ISession session, TextPrinter printer, Object value, int columns, PrintableType type, Separator separator, StatisticsTable extensionTable, boolean boundaryRecord, boolean tree, boolean viewOnly, Entity recordEntity, Visibility visibility) {
		// The untyped overload casts the value and forwards every argument, in the same order, to
		// the Picture overload.
		return this.printPicture(session, printer, (Picture)value, columns, type, separator, extensionTable, boundaryRecord, tree, viewOnly, recordEntity, visibility);
	}
}
