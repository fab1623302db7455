package JalreTec;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;

public class JalreTec_2 extends JFrame {
	private JOptionPane myOptionPane;
	private JTextArea notesTextArea;
	private MyTable transLogTable;
	private TransactionTable fTransTable; // holds all transactions
	private Hashtable fRecurringTrans; // holds all recurring transactions
	private Hashtable fAccounts; // holds all accounts
	private Hashtable fCategories; // holds all categories
	private boolean fDefaultPettyCash; // default petty cash flag for Transaction dialog
	private boolean fChangeMade; // keeps track of changes
	private String fNotes; // the user entered notes
	private Vector fCheckOffLabels; // Vector of String labels for checkoff feature
	/**
	 * Shared read cursor into the token stream; loadXML and loadTransXML both advance it, so each
	 * handler must leave it on the last token it consumed.
	 */
	private int fXMLindex; // index for reading Vector of strings (when loading from file)

	/**
	 * Expects fXMLindex just past <trans> or <recur> and returns with it on the matching closing
	 * tag. The caller's own increment then steps past that tag.
	 */
	public void loadTransXML(Vector xml, boolean recur) {
		// variables for storing Transaction info
		Date date = new Date(0, 0, 0);
		String str = "";
		String label = "";
		boolean pc = false;
		BigDecimal xtotal = new BigDecimal(0.0);
		Vector fcats = new Vector();
		Vector tcats = new Vector();
		Vector actions = new Vector();
		Vector xamnts = new Vector();
		Vector flags = new Vector();

		String input = (String) xml.get(fXMLindex);
		// Read the stream of information into the appropriate Vectors
		while ((input.compareTo("</recur>") != 0)
				&& (input.compareTo("</trans>") != 0)) {
			// A missing closing tag here only prints an error, but the token in its place is still
			// consumed.
			if (input.compareTo("<date>") == 0) {
				// building date
				// read all following info and build date
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				// parse input
				String[] str2 = input.split("/");
				int m = new Integer(str2[0]);
				int d = new Integer(str2[1]);
				int y = new Integer(str2[2]);
				date = new Date(m, d, y);
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				if (input.compareTo("</date>") != 0) {
					System.err.println("ERROR: missing </date> in Trans ["
							+ input + "]");
				}
			} else if (input.compareTo("<str>") == 0) {
				// building description
				fXMLindex++;
				str = "";
				input = (String) xml.get(fXMLindex);
				// The description was split on whitespace when the file was read, so it is
				// rejoined with single spaces; "Rent   due" comes back as "Rent due".
				while (input.compareTo("</str>") != 0) {
					if (str.compareTo("") != 0) {
						// add space before next word
						str = str + " ";
					}
					// build String from tokens
					str = str + input;
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
				}

			} else if (input.compareTo("<label>") == 0) {
				// building checkoff label
				fXMLindex++;
				label = "";
				input = (String) xml.get(fXMLindex);
				while (input.compareTo("</label>") != 0) {
					if (label.compareTo("") != 0) {
						// add space before next word
						label = label + " ";
					}
					// build String from tokens
					label = label + input;
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
				}
			} else if (input.compareTo("<pcflag>") == 0) {
				// building petty cash flag
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				// Only the exact token "1" counts as true; anything else reads as false.
				if (input.compareTo("1") == 0) {
					pc = true;
				} else {
					pc = false;
				}
			
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				if (input.compareTo("</pcflag>") != 0) {
					System.err.println("ERROR: missing </pcflag> in Trans");
				}

			} else if (input.compareTo("<split>") == 0) {
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				while (input.compareTo("</split>") != 0) {
					if (input.compareTo("<dbl>") == 0) {
						// building amount
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						// create new BD
						BigDecimal newBD = new BigDecimal(input);
						xamnts.add(newBD);
						xtotal = xtotal.add(newBD);
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("</dbl>") != 0) {
							System.err
									.println("ERROR: missing </dbl> in split");
						}
					} else if (input.compareTo("<fcat>") == 0) {
						// building fromCategory
						// read all following info and build fromCategory
						fXMLindex++;
						String catName = "";
						input = (String) xml.get(fXMLindex);
						Category cat = null;
						while (input.compareTo("</fcat>") != 0) {
							if (catName.compareTo("") != 0) {
								// add space before next word
								catName = catName + " ";
							}
							// build String from tokens
							catName = catName + input;
							// get next string
							fXMLindex++;
							input = (String) xml.get(fXMLindex);
						}
						// An empty name means the split has no category and is stored as null.
						if (catName.compareTo("") == 0) {
							// if there is no category name, then its actual
							// null
							fcats.add(cat);
						} else {
							// look up category from catName
							cat = (Category) fCategories.get(catName);
							// add category to Vector
							fcats.add(cat);
						}
					} else if (input.compareTo("<tcat>") == 0) {
						// building toCategory
						// read all following info and build toCategory
						fXMLindex++;
						String catName = "";
						input = (String) xml.get(fXMLindex);
						Category cat = null;
						while (input.compareTo("</tcat>") != 0) {
							if (catName.compareTo("") != 0) {
								// add space before next word
								catName = catName + " ";
							}
							// build String from tokens
							catName = catName + input;
							// get next string
							fXMLindex++;
							input = (String) xml.get(fXMLindex);
						}
						if (catName.compareTo("") == 0) {
							// if there is no category name, then its actual
							// null
							tcats.add(cat);
						} else {
							// look up category from catName
							cat = (Category) fCategories.get(catName);
							// add category to Vector
							tcats.add(cat);
						}
					} else if (input.compareTo("<action>") == 0) {
						// building ACTION (1=ADD, 2=SUBTRACT, 3=TRANSFER)
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						// ADD maps to 1 and SUBTRACT to 2; any other word maps to 3, matching the
						// TRANSFER default in split2xml.
						if (input.compareTo("ADD") == 0) {
							actions.add(new Integer(1));
						} else if (input.compareTo("SUBTRACT") == 0) {
							actions.add(new Integer(2));
						} else {
							actions.add(new Integer(3));
						}
						// read closing tag
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("</action>") != 0) {
							System.err
									.println("ERROR: missing </action> in split");
						}
					} else if (input.compareTo("<taxdflag>") == 0) {
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("1") == 0) {
							flags.add(new Boolean(true));
						} else {
							flags.add(new Boolean(false));
						}
						// read closing tag
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("</taxdflag>") != 0) {
							System.err.println("ERROR: missing </taxdflag> in split");
						}
					} else if (input.compareTo("") != 0) {
						// invalid tag (shouldn't happen)
						System.err.println("ERROR: invalid tag in Split");
					}
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
				}
			} else if (input.compareTo("") != 0) {
				// invalid tag (shouldn't happen)
				System.err.println("ERROR: invalid tag in load Trans");
			}
			fXMLindex++;
			input = (String) xml.get(fXMLindex);
		}
		// A single split loads as a plain transaction. Zero or several splits take the else branch
		// and build a parent holding sub transactions.
		if (xamnts.size() == 1) {
			// we are dealing with a regular transaction load in new anyway
			Category fromCat = (Category) fcats.get(0);
			Category toCat = (Category) tcats.get(0);
			Integer action = (Integer) actions.get(0);
			Boolean b = (Boolean) flags.get(0);
			Transaction trans = new Transaction(date, str, xtotal, fromCat,
					toCat, action.intValue(), pc, b.booleanValue());
			trans.setCheckedOff(label);
			// Recurring transactions are keyed by description, so a later one with the same
			// description replaces the earlier one.
			if (recur) {
				// load in recurring transaction
				fRecurringTrans.put(str, trans);
			} else {
				// load in regular transaction
				// in order to do the automatic string building needed to save
				// to XML, we must call execute and undo
				trans.execute();
				trans.undo();
				// add transaction to list

				fTransTable.addTransaction(trans);
			}
		} else {
			// The parent carries no categories, action 0 and no tax flag; its amount is the sum of
			// all split amounts.
			Transaction newTrans = new Transaction(date, str, xtotal, null,
					null, 0, pc, false);
			newTrans.setCheckedOff(label);
			Vector subTrans = new Vector();
			// The five Vectors are parallel by index. Every split must supply all of <dbl>,
			// <fcat>, <tcat>, <action> and <taxdflag>, or get(i) runs past the end and the load
			// fails.
			for (int i = 0; i < xamnts.size(); i++) {
				// loop through all entries in Vectors
				// get all info about split
				Category trFcat = (Category) fcats.get(i);
				Category trTcat = (Category) tcats.get(i);
				BigDecimal trBD = (BigDecimal) xamnts.get(i);
				Integer trAction = (Integer) actions.get(i);
				Boolean trFlag = (Boolean) flags.get(i);
				// add new trans to Vector of splits
				subTrans.add(new Transaction(trTcat, trFcat, trBD, trAction
						.intValue(), false, trFlag.booleanValue()));
			}
			newTrans.addSplitTransactions(subTrans);
			if (recur) {
				fRecurringTrans.put(str, newTrans);
			} else {
				// execute and then undo new transaction (assigns strings
				// properly)
				newTrans.execute();
				newTrans.undo();
				// add transaction to list
				fTransTable.addTransaction(newTrans);
			}
		}
	}

	/**
	 * A category name that is empty counts as valid. A name with no entry in fCategories makes the
	 * transaction, or any of its splits, invalid.
	 */
	private boolean isValid(Transaction trans) {
		String fromStr = trans.getFromCatStr();
		Category fromCat = (Category) fCategories.get(fromStr);
		String toStr = trans.getToCatStr();
		Category toCat = (Category) fCategories.get(toStr);
		if (((fromStr.compareTo("") != 0) && (fromCat == null))
				|| ((toStr.compareTo("") != 0) && (toCat == null))) {
			// drop transaction if a named category no longer exists
			return false;
		} else {
			// drop split trans with invalid categories
			// we consider null categories "valid"
			Vector split = trans.getSubTrans();
			// if this is not a split
			if (split == null) {
				// return valid
				return true;
			}
			// else loop through splits
			for (int i = 0; i < split.size(); i++) {
				Transaction tmpTrans = (Transaction) split.get(i);
				fromStr = tmpTrans.getFromCatStr();
				fromCat = (Category) fCategories.get(fromStr);
				toStr = tmpTrans.getToCatStr();
				toCat = (Category) fCategories.get(toStr);
				if (((fromStr.compareTo("") != 0) && (fromCat == null))
						|| ((toStr.compareTo("") != 0) && (toCat == null))) {
					// if either cat not valid... drop transaction
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Walks the whole token stream and dispatches on top-level tags. Any exception, including
	 * running off the end when a closing tag is missing, is caught and reported in a dialog.
	 */
	private void loadXML(Vector xml)
	{
		// set index to 0... beginning of the file
		fXMLindex = 0;
		try {
			// Read the stream of information into the appropriate Vectors
			while (fXMLindex < xml.size()) {
				String input = (String) xml.get(fXMLindex);
				if (input.compareTo("<acct>") == 0) {
					// handle account loading. do everything else in different
					// function
					// increment fXMLindex
					fXMLindex++;
					// call method and pass it parameter xml
					loadAcctXML(xml);
				} else if (input.compareTo("<trans>") == 0) {
					// handle transaction loading. loadTransXML manages the rest
					// increment fXMLindex
					fXMLindex++;
					// call method and tell it you want regular transaction
					loadTransXML(xml, false);
				} else if (input.compareTo("<recur>") == 0) {
					// increment fXMLindex
					fXMLindex++;
					// call method and tell it you want recurring transaction
					loadTransXML(xml, true);
				} else if (input.compareTo("<label>") == 0) {
					// building label
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
					String label = "";
					while (input.compareTo("</label>") != 0) {
						if (label.compareTo("") != 0) {
							// add space before next word
							label = label + " ";
						}
						// build String from tokens
						label = label + input;
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
					}
					// add label to checkoff Vector
					fCheckOffLabels.add(label);
				} else if (input.compareTo("<notes>") == 0) {
					// building notes
					fXMLindex++;
					// readXML stores the notes block as a single Vector of raw lines rather than
					// as tokens, so this element is cast to Vector.
					Vector inVec = (Vector) xml.get(fXMLindex);
					// build notes from vector of lines
					fNotes = "";
					for (int i = 0; i < inVec.size(); i++) {
						fNotes = fNotes + (String) inVec.get(i);
						fNotes = fNotes + "\n";
					}
					// update Notes textarea in GUI
					notesTextArea.setText(fNotes);
				} else if (input.compareTo("<pcflag>") == 0) {
					// building default petty cash flag
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
					if (input.compareTo("1") == 0) {
						fDefaultPettyCash = true;
					} else {
						fDefaultPettyCash = false;
					}
				
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
					if (input.compareTo("</pcflag>") != 0) {
						System.err.println("No closing PC tag in loadXML()");
					}

				} else if (input.compareTo("") != 0) {
					// invalid tag... (shouldn't happen)
					System.err.println("Invalid Tag in loadXML() [" + input
							+ "]");
				}
				// Steps past the token just handled, or past the closing tag left by loadTransXML.
				fXMLindex++;
			} // while loop
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error Loading XML\n"
					+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
			System.err.println(e);
		}
	}

	/**
	 * Replaces all current data with the file's contents. fChangeMade is cleared only if the whole
	 * load succeeds.
	 */
	public void readXML(File f) {
		try {
			// clear all data structures before loading anything
			fAccounts = new Hashtable();
			fCategories = new Hashtable();
			fTransTable = new TransactionTable();
			fRecurringTrans = new Hashtable();
			fCheckOffLabels = new Vector();
			// open stream
			FileInputStream fis = new FileInputStream(f);
			BufferedReader br = new BufferedReader(
					new InputStreamReader(fis));
			String line;
			// create Vector to store stream of tokens
			Vector inputStream = new Vector();
			line = br.readLine();
			while (line != null) {
				// get each line of file
				if (line.compareTo("<notes>") == 0) {
					// add header to stream
					inputStream.add(line);
					// if line is "<notes>", then start taking all lines until
					// we get "</notes>"
					Vector temp = new Vector();
					// Note lines are kept verbatim and are not tokenized, so their spacing
					// survives; the block ends only at a line that is exactly "</notes>".
					String tmpLine = br.readLine();
					while (tmpLine.compareTo("</notes>") != 0) {
						// line for line add to temp Vector
						temp.add(tmpLine);
						tmpLine = br.readLine();
					}
					// add completed Vector temp as single object
					inputStream.add(temp);
					// read next line for loop
					line = br.readLine();
				}
				// get each token from line and add to stream
				String[] tokens = line.split("\\s+"); // split by any whitespace
				// A line such as "\t<str> Rent </str>" gives the tokens "", "<str>", "Rent" and
				// "</str>"; the leading empty token is ignored by the loaders.
				for (int i = 0; i < tokens.length; i++) {
					// populate the stream with each token from line
					inputStream.add(tokens[i]);
				}
				// read next line for loop
				line = br.readLine();
			}
			// now use loadXML(Vector inVector) to create JalreTec
			loadXML(inputStream);
			// now set checkoff comboboxes
			updateCheckOffCBs();
			// now set account comboboxes
			updateAccountCBs();
			// now set category comboboxes
			updateCategoryCBs();
			// set recurring transaction comboboxes
			updateRecurringTransCB();
			// make transLogTable Immutable
			Vector tmp2 = null;
			ConstantTableModel ctm = new ConstantTableModel(
					fTransTable.getTable(), fTransTable.getColumnNames());
			transLogTable.setModel(ctm);
			br.close();
			// We just loaded in a new XML file, so there are no changes to
			// save.
			fChangeMade = false;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error Loading JalreTec\n"
					+ e.getMessage(), "Open Error", JOptionPane.ERROR_MESSAGE);
			System.err.println(e);
		}
	}

	/**
	 * Writes the account name and each of its categories with its current balance. Categories are
	 * looked up by name in fCategories.
	 */
	private String acct2xml(Account acct) {
		String xml = "Uh Oh";
		try {
			// build account xml
			xml = "<acct>\n" + "\t<str> " + acct.getName() + " </str>\n";
			Object[] catStrs = acct.getCategoryNames();
			for (int i = 0; i < catStrs.length; i++) {
				Category tmpCat = (Category) fCategories.get(catStrs[i]);
				xml += "\t<cat>\n" + "\t\t<str> " + tmpCat.getName()
						+ " </str>\n" + "\t\t"; // thats 2 tabs before the next
												// xml
				xml += "<dbl> " + tmpCat.getBalance().toString() + " </dbl>\n"
						+ "\t</cat>\n";
			}
			xml += "</acct>\n";
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error writing Rec XML\n"
					+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
		}
		return xml;
	}

	/**
	 * Values are padded with spaces on both sides so that whitespace tokenizing on load separates
	 * them from the tags. An empty description or label therefore reads back as "".
	 */
	public String trans2xml(Transaction trans, boolean recurring) {
		String xml = "Uh Oh";
		try {
			if (trans == null) {
				return xml;
			}
			// determine if transaction is recurring
			if (recurring) {
				xml = "<recur>\n\t";
			} else {
				xml = "<trans>\n\t";
			}
			// build transaction xml
			xml += "<date> ";
			if (trans.getDate() != null) {
				xml += trans.getDate().print();
			} else {
				// something went wrong here
				xml += "00/00/00";
			}
			xml += " </date>\n\t";
			xml += "<str> " + trans.getDescription() + " </str>\n\t";
			xml += "<label> " + trans.getCheckedOff() + " </label>\n";
			// get sub transactions
			Vector subTrans = trans.getSubTrans();
			// A transaction without sub transactions is written as one split, which loadTransXML
			// turns back into a plain transaction.
			if (subTrans == null) {
				// this must be a regular transaction
				xml += "\t" + split2xml(trans);
			} else {
				// loop through the sub transaction Vector, and build XML for
				// each one
				for (int i = 0; i < subTrans.size(); i++) {
					// get next sub transaction object
					Transaction temp = (Transaction) subTrans.get(i);
					// build XML for "split" object
					xml += "\t" + split2xml(temp);
				}
			}
			// write petty cash flag
			xml += "\t<pcflag> ";
			if (trans.isPettyCash()) {
				xml += "1 ";
			} else {
				xml += "0 ";
			}
			xml += "</pcflag>\n";
			if (recurring) {
				xml += "</recur>\n";
			} else {
				xml += "</trans>\n";
			}
		} catch (Exception e) {
			if (recurring) {
				JOptionPane.showMessageDialog(null,
						"Error writing Rec XML\n" + e.getMessage(),
						"XML Error", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, "Error writing Trans XML\n"
						+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
			}
			System.err.println(e);
		}
		return xml;
	}

	/**
	 * Writes one split in the fields loadTransXML expects; every split must carry all five so the
	 * parallel Vectors stay aligned.
	 */
	private String split2xml(Transaction subTrans) {
		String xml = "Uh Oh";
		try {
			xml = "<split>\n" + "\t\t";
			xml += "<dbl> " + subTrans.getAmount().toString() + " </dbl>\n"
					+ "\t\t";
			xml += "<fcat> " + subTrans.getFromCatStr() + " </fcat>\n" + "\t\t";
			xml += "<tcat> " + subTrans.getToCatStr() + " </tcat>\n" + "\t\t";
			// These words must match the ones loadTransXML tests for.
			xml += "<action> ";
			// 1=ADD, 2=SUBTRACT, anything else is a transfer
			switch (subTrans.getAction()) {
			case 1:
				xml += "ADD ";
				break;
			case 2:
				xml += "SUBTRACT ";
				break;
			default:
				xml += "TRANSFER ";
			}
			xml += "</action>\n";
			xml += "\t\t";
			xml += "<taxdflag> ";
			if (subTrans.isTaxDeductible()) {
				xml += "1 ";
			} else {
				xml += "0 ";
			}
			xml += "</taxdflag>\n"
					+ "\t";
			xml += "</split>\n";
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error writing Split XML\n"
					+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
		}
		return xml;
	}

	/**
	 * Asks before overwriting an existing file. fChangeMade is cleared only after every part has
	 * been written without an exception.
	 */
	private void saveToFile(File inFile) {

		// option for already existing files
		int option = 0; // 0=OK, 2=CANCEL
		if (inFile.exists()) {
			// file already exists
			String prompt = "Are you sure you want to overwrite "
					+ "'"
					+ inFile.getName().toString()
					+ "' ?";
			// Only CANCEL_OPTION stops the save; any other answer goes on to write the file.
			option = JOptionPane.showConfirmDialog(null, prompt,
					"Confirm Overwrite", JOptionPane.OK_CANCEL_OPTION);
		} else {
			// create the file
			try {
				inFile.createNewFile();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null,
						"Error Saving JalreTec",
						"Saving Error", JOptionPane.ERROR_MESSAGE);
				System.err.print(e);
				return;
			}

		}
		// if user cancels overwrite, do nothing and return to calling method
		if (option == JOptionPane.CANCEL_OPTION)
			return;
		// now we can write to the file
		try {
			// open buffer for writing to file
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(
					inFile)));
			// build account xml strings
			String tmpStr;
			// go through accounts Hashtable, for each account, get name and
			// balance
			System.out.println("Starting Accounts\n");
			// Transactions resolve their categories by name through fCategories when loading, so
			// the account blocks, which carry the category names, are written first. The key order
			// of the Hashtable is not defined.
			Enumeration e = fAccounts.keys();
			while (e.hasMoreElements()) {
				tmpStr = (String) e.nextElement();
				out.print(acct2xml((Account) fAccounts.get(tmpStr)));
			}			
			
			// Transactions that fail isValid are left out of the file, both here and for the
			// recurring ones below.
			System.out.println("Starting Transactions\n");
			// after accounts are written, write transactions
			// get Vector of regular transactions
			Vector transVector = fTransTable.toVectorForFile();
			// get enumeration for vector
			e = transVector.elements();
			// loop through Vector of transactions
			while (e.hasMoreElements()) {
				// get next transaction
				Transaction nextTrans = (Transaction) e.nextElement();
				// if transaction is valid
				if (isValid(nextTrans)) {
					// write XML for transaction
					out.print(trans2xml(nextTrans, false));
				}
			}
			System.out.println("Starting Recurring Transactions\n");
			Vector rv = new Vector();
			e = fRecurringTrans.elements();
			// loop through recurring transactions
			while (e.hasMoreElements()) {
				// get next transaction
				Transaction nextTrans = (Transaction) e.nextElement();
				// if transaction is valid
				if (isValid(nextTrans)) {
					// write XML for transaction
					out.print(trans2xml(nextTrans, true));
				}
			}
			
			System.out.println("Starting Checkoff Labels\n");
			// go through checkoff labels
			e = fCheckOffLabels.elements();
			// Labels are written one per line and are rejoined with single spaces when loaded.
			while (e.hasMoreElements()) {
				out.print("<label> " + e.nextElement() + " </label>\n");
			}
			
			// Notes are taken from the text area at save time, so unsaved edits there are
			// included.
			System.out.println("Starting Notes\n");
			// store notes into file, first get all text out of TextArea
			fNotes = notesTextArea.getText();
			// add notes to string in XML format
			out.print("<notes>\n" + fNotes + "\n</notes>\n");	
			
			System.out.println("Starting  PC flag\n");		
			// write default pc flag
			out.print("<pcflag> ");
			if (fDefaultPettyCash) {
				out.print("1 ");
			} else {
				out.print("0 ");
			}
			out.print("</pcflag>\n");

			// close buffer
			out.close();

		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,
					"Error Saving JalreTec", "Saving Error",
					JOptionPane.ERROR_MESSAGE);
			System.err.print(e);
			return;
		}
		JOptionPane.showMessageDialog(null,
				"Home Budget Saved to "
						+ "'" + inFile.getName().toString() + "'", "Save Successful",
				JOptionPane.PLAIN_MESSAGE);
		// after saving, there are no changes to save... setChangeMade to false
		fChangeMade = false;
	}
}
