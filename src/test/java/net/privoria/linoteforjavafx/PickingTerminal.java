package net.privoria.linoteforjavafx;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.privoria.forfile.InputStreamBinaryLoader;
import net.privoria.forjavafx.ui.JavaFXFileFolderManager;
import net.privoria.forjavafx.ui.JavaFXPictureManager;
import net.privoria.forjavafx.ui.JavaFXTerminal;
import net.privoria.forjavafx.ui.JavaFXViewerManager;
import net.privoria.forjavafx.ui.SQLJetDatabase;
import net.privoria.genuine.IValueAccessor;
import net.privoria.genuine.SQLDatabase;
import net.privoria.genuine.file.MimeType;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.ui.IColor;
import net.privoria.genuine.ui.Form;
import net.privoria.genuine.ui.Tint;
import net.privoria.genuine.ui.block.ActionBlock;
import net.privoria.genuine.ui.block.PictureBlock;
import net.privoria.genuine.ui.field.PictureField;
import net.privoria.genuine.ui.paragraph.PictureParagraph;

/**
 * The test terminal with the desktop's picture and viewer managers and SQLite database, whose
 * file choosers answer with the file that the test puts in chosenFile, as a user picks it: the
 * desktop shows its choosers, takes its snapshots and finds its colours on the JavaFX window,
 * which a headless run has not. The rest is the desktop managers' own code.
 */
public class PickingTerminal extends TestTerminal
{
	public File chosenFile;

	/** The pictures that the last form showed, in its order. */
	public final List<Picture> pictures = new ArrayList<>();

	/** Its barcodes take their colours from a desktop terminal, which is never shown. */
	private final JavaFXPictureManager pictureManager = new JavaFXPictureManager(new JavaFXTerminal(null, new JavaFXFileFolderManager()))
	{
		@Override
		public void pick(PictureField field)
		{
			try
			{
				byte[] bytes = Files.readAllBytes(PickingTerminal.this.chosenFile.toPath());
				field.setValue(PickingTerminal.this, decodeJPEG(bytes, bytes.length, field.getMaximumWidth(), Integer.MAX_VALUE));
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}

		@Override
		public IColor getColor(Tint tint)
		{
			return getColor(PickingTerminal.this, tint);
		}

		@Override
		public IColor getPastelColor(float position)
		{
			return getPastelColor(PickingTerminal.this, position);
		}

		/** Scaled as the decoder scales, in place of the snapshot. */
		@Override
		public Picture scale(Picture picture, float coefficient)
		{
			byte[] png = encodeJPEG(picture, false, true);
			return decodeJPEG(png, png.length, (int) (coefficient * picture.getWidth()), (int) (coefficient * picture.getHeight()));
		}
	};

	private final JavaFXViewerManager viewerManager = new JavaFXViewerManager(null)
	{
		@Override
		public void pickFile(IValueAccessor accessor, boolean copyToLocal, MimeType accept)
		{
			File file = PickingTerminal.this.chosenFile;
			if(!copyToLocal)
			{
				accessor.setValue(file.getAbsolutePath());
				return;
			}
			try(InputStream input = new FileInputStream(file))
			{
				getFolderManager().getLocalFolder().write(getPickedCopiedFileName(), new InputStreamBinaryLoader(input));
			}
			catch(IOException e)
			{
				throw new UncheckedIOException(e);
			}
			accessor.setValue(file.getName());
		}
	};

	@Override
	protected void processDisplay(Form form)
	{
		this.pictures.clear();
		super.processDisplay(form);
	}

	@Override
	public void display(ActionBlock block)
	{
		super.display(block);
		if(block.getPicture() != null)
		{
			this.pictures.add(block.getPicture());
		}
	}

	@Override
	public void display(PictureParagraph paragraph)
	{
		this.pictures.add(paragraph.getPicture());
	}

	@Override
	public void display(PictureBlock block)
	{
		this.pictures.add(block.getPicture());
	}

	@Override
	public JavaFXPictureManager getPictureManager()
	{
		return this.pictureManager;
	}

	@Override
	public JavaFXViewerManager getViewerManager()
	{
		return this.viewerManager;
	}

	/** The desktop's SQLite database. */
	@Override
	public SQLDatabase buildSQLDatabase()
	{
		return new SQLJetDatabase();
	}
}
