/*
 * Matches one visited file against each configured path item. It creates or updates the record
 * that stores the file's relative path and copies in the picture, the modification date and a
 * parent record named after the file's top folder. With dryRun set nothing is created or stored,
 * but creations and needed changes are still counted. For each file, addCount is raised when a
 * record was created, and otherwise modifyCount when a picture or date changed. The item loop
 * stops at the first item that creates a record.
 */
package net.privoria.a.e.action;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.privoria.model.Entity;
import net.privoria.entity.type.ElementKind;
import net.privoria.entity.type.EntityType;
import net.privoria.form.support.TextFormField;
import net.privoria.picture.PictureFormField;
import net.privoria.date.DateField;
import net.privoria.a.j.choice.LinkField;
import net.privoria.forjava.ForFile;
import net.privoria.forjava.ForIterable;
import net.privoria.forjava.ForString;
import net.privoria.genuine.ISession;
import net.privoria.genuine.date.DatePrecision;
import net.privoria.genuine.date.PreciseDate;
import net.privoria.genuine.file.IBinaryLoader;
import net.privoria.genuine.file.ILocalFolder;
import net.privoria.genuine.picture.IPictureManager;
import net.privoria.genuine.picture.Picture;
import net.privoria.genuine.picture.PictureManager;

@SuppressWarnings({"rawtypes", "unchecked"})
class FileImportVisitor implements ForFile.IFileVisitor {
  final List items;
  final Entity itemType;
  final ISession session;
  // When true, a file with no matching record leaves record null, so the picture, date and parent
  // steps skip it.
  final boolean dryRun;
  // Type given to new records; a local of the same name declared further down shadows it, so only
  // the record creation uses this field.
  final EntityType parentField;
  final FilePathsAction owner;
  
  FileImportVisitor(FilePathsAction owner, List items, Entity itemType, ISession session, boolean dryRun, EntityType parentField) {
    this.owner = owner;
    this.items = items;
    this.itemType = itemType;
    this.session = session;
    this.dryRun = dryRun;
    this.parentField = parentField;
  }
  
  @Override
  public void submit(File i) {
    boolean modif = false;
    boolean creation = false;

    for (Iterator it = items.iterator(); it.hasNext(); ) {
	  TextFormField item = (TextFormField) it.next();
    
	  String pathBegin = item.getPathBegin();
	  String pathEnd = item.getPathEnd();
	  if (pathEnd == null) {
		// A missing suffix matches every path.
		pathEnd = "";
	  }
	    
	  String path = i.getAbsolutePath();
	  if (path.startsWith(pathBegin) && path.endsWith(pathEnd)) {
		  
		// The relative path drops the adapted prefix and the suffix. For example, if adaptFolder
		// gives "/pics/" and the suffix is ".jpg", then "/pics/a/b.jpg" becomes "a/b".
		String aPath = path.substring(ForString.adaptFolder(pathBegin).length(), path.length()-pathEnd.length());
		net.privoria.chart.Entity record = null;
		  
        // Linear search for an existing record whose stored path equals the relative path; records
        // with an empty stored path never match.
        for (Iterator j = owner.getModel().getVisibleEntities(itemType).iterator(); j.hasNext();)
        {
        	net.privoria.chart.Entity currentRecord = (net.privoria.chart.Entity) j.next();
        	String storedPath = (String) item.getValue(session, currentRecord);
        	if (!ForString.isNullOrEmpty(storedPath) && ForString.equals(aPath, storedPath)) {
        		record = currentRecord;
        		break;
        	}
        }
        if (record == null) {
          creation = true;
          if (!dryRun) {
	        record = owner.getModel().newEntity(session, parentField);
	        item.storeValue(session, record, aPath);
          }
        }

        PictureFormField pictureField = item.getPathPictureField();
        if (pictureField != null && record != null) {
          ILocalFolder folder = session.getFolderManager().getLocalFolder(i.getParent());
          String fileName = i.getName();
          if (folder != null && PictureManager.isFilePicture(fileName)) {
          	boolean judge = false;
          	// An existing picture is kept when the file is not newer than the stored modification
          	// date or, lacking that field or value, the picture's stamp date; equal times count as
          	// up to date.
          	if (pictureField.isFilled(record)) {
	          	Date d = folder.getLastModificationDate(fileName);
        		Date m = null;
        		if (item.getPathModificationDateField() != null) {
            		m = (Date) item.getPathModificationDateField().getValue(session, record);
        		}
    	        if (m == null) {
        	    	m = pictureField.getStampDate(record);
        		}
          		judge = d != null && m != null && d.getTime() <= m.getTime();
        	}
        	if (!judge) {
	        	modif = true;
	        	if (!dryRun) {
	          		long fileSize = folder.getFileSize(fileName);
			    	IBinaryLoader binaryLoader = folder.getBinaryLoader(fileName);
			    	if (binaryLoader != null) {
		       	        Picture p;
		       	        try {
		       	          // Reads the whole file into one buffer sized from the folder's reported
		       	          // size and decodes only the bytes actually read, capped at the photo
		       	          // storage width; the loader is closed even when decoding throws.
		       	          byte[] buffer = new byte[(int)fileSize];
		       	          int read = binaryLoader.load(buffer);
			    		  p = session.getPictureManager().decodeJPEG(buffer, read, IPictureManager.PHOTO_MAXIMUM_STORAGE_WIDTH, Integer.MAX_VALUE);
		       	        } finally {
	    	  		      binaryLoader.close();
		       	        }
			       	    pictureField.storeValue(session, record, p);
			    	}
	        	}
          	}
          }
        }
            
        DateField dateField = item.getPathModificationDateField();
        if (dateField != null && record != null) {
          ILocalFolder folder = session.getFolderManager().getLocalFolder(i.getParent());
          String fileName = i.getName();
          if (folder != null) {
          	Date d = folder.getLastModificationDate(fileName);
	        if (d != null) {
           		boolean judge = false;
           		if (dateField.isFilled(record)) {
	           		Date m = (Date) dateField.getValue(session, record);
		        	// The date is left alone only on an exact millisecond match; otherwise the
		        	// file date is stored at second precision.
		        	judge = d != null && m != null && d.getTime() == m.getTime();
           		}
		        if (!judge) {
		           	modif = true;
		           	if (!dryRun) {
			           	PreciseDate r = new PreciseDate(d, DatePrecision.SECOND);
		              	dateField.storeValue(session, record, r);
		           	}
	           	}
           	}
          }
        }
        
        LinkField relationship = item.getPathParentField();
        TextFormField parentField = item.getPathParentStringField();
        if (relationship != null && parentField != null && record != null) {
          // The parent's type is the first VARIETY part of the link's target definition.
          EntityType parentType = (EntityType) ForIterable.getFirst(relationship.getAbstractDefinition().getPartsOfKind(ElementKind.VARIETY));
          // With no variety on the target entity, the rest of this item is skipped and the loop
          // moves to the next item, unless a record has been created for this file.
          if (parentType == null) {
    		if (creation) {
    		  break;
    		}
    		continue;
          }
          String name = null;
          // Walks up to the ancestor whose own parent has the prefix's adapted length, i.e. the
          // first folder below the prefix. If "/pics" adapts to "/pics/", the file
          // "/pics/trips/2020/x.jpg" gives "trips"; a shorter length ends the walk with no name.
          int blen = ForString.adaptFolder(pathBegin).length();
          File parent = i.getParentFile();
          while (parent != null) {
            int l = ForString.adaptFolder(parent.getParent()).length();
            if (l == blen) {
              name = parent.getName();
              break;
            }
            if (l < blen) {
              break;
            }
            parent = parent.getParentFile();
          }
          // Without a name the parent link is skipped, exactly as for a missing variety.
          if (name == null) {
  		    if (creation) {
  		      break;
  		    }
  		    continue;
          }
          if (!dryRun) {
            net.privoria.chart.Entity parentRecord = null;
            for (Iterator j = owner.getModel().getVisibleEntities(relationship.getAbstractDefinition()).iterator(); j.hasNext();)
            {
          	  net.privoria.chart.Entity currentRecord = (net.privoria.chart.Entity) j.next();
          	  String storedName = (String) parentField.getValue(session, currentRecord);
              if (!ForString.isNullOrEmpty(storedName) && ForString.equals(name, storedName)) {
            	parentRecord = currentRecord;
                break;
              }
            }
            if (parentRecord == null) {
              // Creating a parent record also counts the file as a creation and ends the item
              // loop.
              creation = true;
              parentRecord = owner.getModel().newEntity(session, parentType);
              parentField.storeValue(session, parentRecord, name);
            }
            relationship.addValue(session, record, parentRecord);
          }
          // Raised for every file that reaches this point, also in a dry run, whether or not a
          // parent record was found.
          owner.missingCount++;
        }
            
        // Once a record is created, no further item is tried for this file.
        if (creation) {
          break;
        }
      }
    }
    if (creation) {
      owner.addCount++;
    }
    // A file counts at most once: as an addition, or otherwise as a modification.
    if (!creation && modif) {
      owner.modifyCount++;
    }
  }
}
