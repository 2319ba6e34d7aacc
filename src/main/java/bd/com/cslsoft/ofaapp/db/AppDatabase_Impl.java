/*
 * Implements the app's Room database on SQLite: it declares eleven tables, opens the file through
 * a RoomOpenHelper, and builds each DAO the first time it is asked for. createOpenHelper wires a
 * delegate whose createAllTables, dropAllTables, onCreate, onOpen and validateMigration the helper
 * invokes while creating, rebuilding, upgrading and opening the file. The delegate is then wrapped
 * in the open-helper factory carried by the DatabaseConfiguration. The CREATE statements in
 * createAllTables and the expected TableInfo descriptions in validateMigration describe the same
 * columns, keys and indices, so the two must always change together. createInvalidationTracker
 * names the tables observers can watch, clearAllTables empties them all in one transaction, and
 * the DAO getters cache one DAO each in a volatile field, every DAO being built against this
 * database instance.
 */
package bd.com.cslsoft.ofaapp.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import bd.com.cslsoft.ofaapp.db.dao.EducationalInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.EducationalInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.EventInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.EventInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.EventPosterInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.EventPosterInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.EventSponsorInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.EventSponsorInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.MemberContactTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberContactTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.MemberEcFacilitiesTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberEcFacilitiesTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.MemberEcInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberEcInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.MemberInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.MemberProfessionalInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MemberProfessionalInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.MessageInfoTblDao;
import bd.com.cslsoft.ofaapp.db.dao.MessageInfoTblDao_Impl;
import bd.com.cslsoft.ofaapp.db.dao.ReadUnreadEventTblDao;
import bd.com.cslsoft.ofaapp.db.dao.ReadUnreadEventTblDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppDatabase that supplies the open helper, the invalidation tracker, table clearing and
 * the DAO instances through its overrides.
 */
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is assigned at most once, inside its getter's synchronized
   * block; volatile makes that fully built instance visible to threads that read the field on the
   * unlocked fast path.
   */
  private volatile MemberInfoTblDao _memberInfoTblDao;

  private volatile MemberContactTblDao _memberContactTblDao;

  private volatile MemberEcInfoTblDao _memberEcInfoTblDao;

  private volatile MemberEcFacilitiesTblDao _memberEcFacilitiesTblDao;

  private volatile MemberProfessionalInfoTblDao _memberProfessionalInfoTblDao;

  private volatile MessageInfoTblDao _messageInfoTblDao;

  private volatile EducationalInfoTblDao _educationalInfoTblDao;

  private volatile EventInfoTblDao _eventInfoTblDao;

  private volatile EventPosterInfoTblDao _eventPosterInfoTblDao;

  private volatile EventSponsorInfoTblDao _eventSponsorInfoTblDao;

  private volatile ReadUnreadEventTblDao _readUnreadEventTblDao;

  /**
   * Produces the helper Room opens the file through; RoomOpenHelper adapts the delegate below into
   * the open helper's callback, so schema creation, upgrade checks and open-time setup all run
   * from the SQLite open lifecycle rather than being called directly from this class.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with version 1. The first string passed after it is the same
    // value createAllTables writes into room_master_table, and RoomOpenHelper reads the stored
    // value back on open and rejects a file whose value matches neither string, so the schema and
    // these strings must move together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a brand-new file, and again after dropAllTables when the helper rebuilds the
      // schema. Every CREATE TABLE says IF NOT EXISTS but the CREATE INDEX statements do not, so
      // this method assumes those indices are absent when it runs.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // memberID is a plain INTEGER primary key without AUTOINCREMENT, so rows carry ids
        // supplied by the caller; each column declared NOT NULL here has notNull true in the
        // matching validateMigration entry, and createdDate stays nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberInfo` (`memberID` INTEGER NOT NULL, `memberShipNo` TEXT, `clubBranchName` TEXT, `memberType` TEXT, `cellNo` TEXT, `memberStatus` TEXT, `fullName` TEXT, `gender` TEXT, `dateOfBirth` TEXT, `bloodGroup` TEXT, `joiningDate` TEXT, `dateofDeath` TEXT, `proposer` TEXT, `secondProposer` TEXT, `profession` TEXT, `specialistMember` TEXT, `workCompany` TEXT, `tempWorkParam` TEXT, `maritalStatus` TEXT, `anniversary` TEXT, `spouseName` TEXT, `spouseProfession` TEXT, `specialistSpouse` TEXT, `numberOfChildren` INTEGER NOT NULL, `tempHomeParam` TEXT, `memberPhotoName` TEXT, `memberPhotoLocation` TEXT, `spousePhotoName` TEXT, `spousePhotoLocation` TEXT, `presidentYear` TEXT, `son` INTEGER NOT NULL, `daughter` INTEGER NOT NULL, `homeFullAddress` TEXT, `workFullAddress` TEXT, `oldPhotoLocation` TEXT, `workAddress` TEXT, `homeAddress` TEXT, `createdDate` INTEGER, `isUpdateDetails` INTEGER NOT NULL, PRIMARY KEY(`memberID`))");
        // Contact rows get their own AUTOINCREMENT id and point at tblMemberInfo through
        // pMemberID; ON DELETE CASCADE removes a member's contacts together with the member, but
        // only while foreign-key enforcement is on, which onOpen switches on for each connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberContacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pMemberID` INTEGER NOT NULL, `contactType` TEXT, `contactValue` TEXT, `makePublic` INTEGER NOT NULL, `createdDate` INTEGER, FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the foreign-key column so lookups by member and cascade deletes need
        // not scan the whole child table; its name must match the Index expected in
        // validateMigration.
        _db.execSQL("CREATE  INDEX `index_tblMemberContacts_pMemberID` ON `tblMemberContacts` (`pMemberID`)");
        // ecMemberID is caller-supplied, and this table is both a child of tblMemberInfo and the
        // parent of tblMemberEcFacilities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberEcInfo` (`ecMemberID` INTEGER NOT NULL, `pMemberID` INTEGER NOT NULL, `ecID` INTEGER NOT NULL, `position` TEXT, `year` TEXT, `createdDate` INTEGER, PRIMARY KEY(`ecMemberID`), FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tblMemberEcInfo_pMemberID` ON `tblMemberEcInfo` (`pMemberID`)");
        // Facilities hang off an EC row rather than a member, giving a two-level cascade: deleting
        // member 7 removes its tblMemberEcInfo row with ecMemberID 20, and that delete in turn
        // removes every facility whose pEcMemberID is 20.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberEcFacilities` (`facilityID` INTEGER NOT NULL, `pEcMemberID` INTEGER NOT NULL, `facilityName` TEXT, `createdDate` INTEGER, PRIMARY KEY(`facilityID`), FOREIGN KEY(`pEcMemberID`) REFERENCES `tblMemberEcInfo`(`ecMemberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tblMemberEcFacilities_pEcMemberID` ON `tblMemberEcFacilities` (`pEcMemberID`)");
        // Follows the same member cascade as contacts, with an AUTOINCREMENT id and a seq column
        // that may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberProfessionalInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pMemberID` INTEGER NOT NULL, `keyName` TEXT, `keyValue` TEXT, `seq` INTEGER NOT NULL, `createdDate` INTEGER, FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tblMemberProfessionalInfo_pMemberID` ON `tblMemberProfessionalInfo` (`pMemberID`)");
        // Messages stand alone with no foreign keys or indices; expire_date here is a nullable
        // INTEGER, whereas tblEventInfo stores its expire_date as TEXT, so code comparing the two
        // needs a conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMessageInfo` (`message_id` INTEGER NOT NULL, `message_category` TEXT, `message_from` TEXT, `message` TEXT, `is_read_message` INTEGER NOT NULL, `is_active_message` INTEGER NOT NULL, `broadcast_date` TEXT, `message_date_long` INTEGER NOT NULL, `expire_date` INTEGER, `createdDate` INTEGER, PRIMARY KEY(`message_id`))");
        // Events have no foreign keys either; event_id is caller-supplied, and event_date is kept
        // as TEXT next to the NOT NULL INTEGER event_date_long.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblEventInfo` (`event_id` INTEGER NOT NULL, `club_branch_id` INTEGER NOT NULL, `event_type` TEXT, `details` TEXT, `is_repetitive` INTEGER NOT NULL, `is_sponsored` INTEGER NOT NULL, `event_date` TEXT, `event_date_long` INTEGER NOT NULL, `event_end_date` TEXT, `event_end_time` TEXT, `event_day` TEXT, `event_month` TEXT, `event_time` TEXT, `duration` INTEGER NOT NULL, `event_location` TEXT, `expire_date` TEXT, `is_read_event` INTEGER NOT NULL, `is_active_event` INTEGER NOT NULL, `createdDate` INTEGER, PRIMARY KEY(`event_id`))");
        // Poster rows refer to an event through pEventId, but no foreign key or index is declared,
        // so the database neither checks that the event exists nor deletes posters when an event
        // row is removed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblEventPosterInfo` (`eventPosterId` INTEGER NOT NULL, `pEventId` INTEGER NOT NULL, `posterTitle` TEXT, `posterFilePath` TEXT, `posterLocalFilePath` TEXT, PRIMARY KEY(`eventPosterId`))");
        // Sponsor rows use the same unenforced pEventId link as posters.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblEventSponsorInfo` (`eventSponsorId` INTEGER NOT NULL, `pEventId` INTEGER NOT NULL, `sponsorName` TEXT, `sponsorLogoPath` TEXT, `sponsorLocalLogoPath` TEXT, PRIMARY KEY(`eventSponsorId`))");
        // Read, active and date values for an event live in their own table keyed by event_id with
        // no link to tblEventInfo, so these rows remain when the matching event row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblReadUnreadEvent` (`event_id` INTEGER NOT NULL, `is_read_event` INTEGER NOT NULL, `is_active_event` INTEGER NOT NULL, `event_date_long` INTEGER NOT NULL, PRIMARY KEY(`event_id`))");
        // Education rows follow the member cascade; validateMigration names EducationalInfoTbl as
        // the entity for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblMemberEducationalInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pMemberID` INTEGER NOT NULL, `university` TEXT, `degree` TEXT, `fieldofStudy` TEXT, `sponsor` TEXT, `year` TEXT, `createdDate` INTEGER, FOREIGN KEY(`pMemberID`) REFERENCES `tblMemberInfo`(`memberID`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_tblMemberEducationalInfo_pMemberID` ON `tblMemberEducationalInfo` (`pMemberID`)");
        // Bookkeeping table read by RoomOpenHelper; INSERT OR REPLACE with a fixed id keeps a
        // single row, so running creation again overwrites the stored value instead of adding a
        // second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3dbdded8487b29ef36d67fefefa5440e\")");
      }

      // Drops the eleven app tables, and SQLite drops their indices with them, but leaves
      // room_master_table in place; createAllTables afterwards recreates everything and replaces
      // that table's single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberContacts`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberEcInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberEcFacilities`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberProfessionalInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMessageInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblEventInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblEventPosterInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblEventSponsorInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `tblReadUnreadEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `tblMemberEducationalInfo`");
      }

      // Forwards creation to every RoomDatabase.Callback registered on the builder, in
      // registration order; mCallbacks is null when the builder added none, hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here: mDatabase is published first, foreign keys are switched on for this
      // connection, and the invalidation tracker is initialised before user callbacks run, so
      // their onOpen sees cascades active and change tracking ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by the helper after migrations have run. It rebuilds the expected shape of each
      // table in turn and compares it with what TableInfo.read finds in the file, throwing
      // IllegalStateException at the first table that differs, so a migration that left a table in
      // the wrong shape stops the open instead of surfacing later as failing queries.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 39 matches the 39 columns put below. Column arguments are name, type affinity,
        // notNull, and primary-key position: 1 for the single key column, 0 for every other
        // column.
        final HashMap<String, TableInfo.Column> _columnsTblMemberInfo = new HashMap<String, TableInfo.Column>(39);
        _columnsTblMemberInfo.put("memberID", new TableInfo.Column("memberID", "INTEGER", true, 1));
        _columnsTblMemberInfo.put("memberShipNo", new TableInfo.Column("memberShipNo", "TEXT", false, 0));
        _columnsTblMemberInfo.put("clubBranchName", new TableInfo.Column("clubBranchName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberType", new TableInfo.Column("memberType", "TEXT", false, 0));
        _columnsTblMemberInfo.put("cellNo", new TableInfo.Column("cellNo", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberStatus", new TableInfo.Column("memberStatus", "TEXT", false, 0));
        _columnsTblMemberInfo.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsTblMemberInfo.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "TEXT", false, 0));
        _columnsTblMemberInfo.put("bloodGroup", new TableInfo.Column("bloodGroup", "TEXT", false, 0));
        _columnsTblMemberInfo.put("joiningDate", new TableInfo.Column("joiningDate", "TEXT", false, 0));
        _columnsTblMemberInfo.put("dateofDeath", new TableInfo.Column("dateofDeath", "TEXT", false, 0));
        _columnsTblMemberInfo.put("proposer", new TableInfo.Column("proposer", "TEXT", false, 0));
        _columnsTblMemberInfo.put("secondProposer", new TableInfo.Column("secondProposer", "TEXT", false, 0));
        _columnsTblMemberInfo.put("profession", new TableInfo.Column("profession", "TEXT", false, 0));
        _columnsTblMemberInfo.put("specialistMember", new TableInfo.Column("specialistMember", "TEXT", false, 0));
        _columnsTblMemberInfo.put("workCompany", new TableInfo.Column("workCompany", "TEXT", false, 0));
        _columnsTblMemberInfo.put("tempWorkParam", new TableInfo.Column("tempWorkParam", "TEXT", false, 0));
        _columnsTblMemberInfo.put("maritalStatus", new TableInfo.Column("maritalStatus", "TEXT", false, 0));
        _columnsTblMemberInfo.put("anniversary", new TableInfo.Column("anniversary", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spouseName", new TableInfo.Column("spouseName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spouseProfession", new TableInfo.Column("spouseProfession", "TEXT", false, 0));
        _columnsTblMemberInfo.put("specialistSpouse", new TableInfo.Column("specialistSpouse", "TEXT", false, 0));
        _columnsTblMemberInfo.put("numberOfChildren", new TableInfo.Column("numberOfChildren", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("tempHomeParam", new TableInfo.Column("tempHomeParam", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberPhotoName", new TableInfo.Column("memberPhotoName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("memberPhotoLocation", new TableInfo.Column("memberPhotoLocation", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spousePhotoName", new TableInfo.Column("spousePhotoName", "TEXT", false, 0));
        _columnsTblMemberInfo.put("spousePhotoLocation", new TableInfo.Column("spousePhotoLocation", "TEXT", false, 0));
        _columnsTblMemberInfo.put("presidentYear", new TableInfo.Column("presidentYear", "TEXT", false, 0));
        _columnsTblMemberInfo.put("son", new TableInfo.Column("son", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("daughter", new TableInfo.Column("daughter", "INTEGER", true, 0));
        _columnsTblMemberInfo.put("homeFullAddress", new TableInfo.Column("homeFullAddress", "TEXT", false, 0));
        _columnsTblMemberInfo.put("workFullAddress", new TableInfo.Column("workFullAddress", "TEXT", false, 0));
        _columnsTblMemberInfo.put("oldPhotoLocation", new TableInfo.Column("oldPhotoLocation", "TEXT", false, 0));
        _columnsTblMemberInfo.put("workAddress", new TableInfo.Column("workAddress", "TEXT", false, 0));
        _columnsTblMemberInfo.put("homeAddress", new TableInfo.Column("homeAddress", "TEXT", false, 0));
        _columnsTblMemberInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        _columnsTblMemberInfo.put("isUpdateDetails", new TableInfo.Column("isUpdateDetails", "INTEGER", true, 0));
        // tblMemberInfo declares no foreign keys or indices, so both expected sets are empty; a
        // migration that added a foreign key to it would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblMemberInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblMemberInfo = new TableInfo("tblMemberInfo", _columnsTblMemberInfo, _foreignKeysTblMemberInfo, _indicesTblMemberInfo);
        // Reads the live columns, foreign keys and indices of the named table from the database
        // being opened.
        final TableInfo _existingTblMemberInfo = TableInfo.read(_db, "tblMemberInfo");
        // Equality needs the same column names with the same type, nullability and key position; a
        // table that does not exist reads back with no columns and so fails here too.
        if (! _infoTblMemberInfo.equals(_existingTblMemberInfo)) {
          // The message prints both descriptions, so the exact mismatch can be read from the
          // exception.
          throw new IllegalStateException("Migration didn't properly handle tblMemberInfo(bd.com.cslsoft.ofaapp.db.tables.MemberInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberInfo + "\n"
                  + " Found:\n" + _existingTblMemberInfo);
        }
        // Contacts expect six columns, one foreign key and one index, mirroring their CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsTblMemberContacts = new HashMap<String, TableInfo.Column>(6);
        _columnsTblMemberContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblMemberContacts.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberContacts.put("contactType", new TableInfo.Column("contactType", "TEXT", false, 0));
        _columnsTblMemberContacts.put("contactValue", new TableInfo.Column("contactValue", "TEXT", false, 0));
        _columnsTblMemberContacts.put("makePublic", new TableInfo.Column("makePublic", "INTEGER", true, 0));
        _columnsTblMemberContacts.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberContacts = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns, matching ON DELETE CASCADE and ON UPDATE NO ACTION in
        // createAllTables.
        _foreignKeysTblMemberContacts.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"),Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberContacts = new HashSet<TableInfo.Index>(1);
        // Index name, false for unique and the column list must all match the CREATE INDEX
        // statement for this table.
        _indicesTblMemberContacts.add(new TableInfo.Index("index_tblMemberContacts_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberContacts = new TableInfo("tblMemberContacts", _columnsTblMemberContacts, _foreignKeysTblMemberContacts, _indicesTblMemberContacts);
        final TableInfo _existingTblMemberContacts = TableInfo.read(_db, "tblMemberContacts");
        if (! _infoTblMemberContacts.equals(_existingTblMemberContacts)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberContacts(bd.com.cslsoft.ofaapp.db.tables.MemberContactTbl).\n"
                  + " Expected:\n" + _infoTblMemberContacts + "\n"
                  + " Found:\n" + _existingTblMemberContacts);
        }
        // EC info expects ecMemberID as its key and the same member foreign key as contacts.
        final HashMap<String, TableInfo.Column> _columnsTblMemberEcInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsTblMemberEcInfo.put("ecMemberID", new TableInfo.Column("ecMemberID", "INTEGER", true, 1));
        _columnsTblMemberEcInfo.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberEcInfo.put("ecID", new TableInfo.Column("ecID", "INTEGER", true, 0));
        _columnsTblMemberEcInfo.put("position", new TableInfo.Column("position", "TEXT", false, 0));
        _columnsTblMemberEcInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        _columnsTblMemberEcInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberEcInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTblMemberEcInfo.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"),Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberEcInfo = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberEcInfo.add(new TableInfo.Index("index_tblMemberEcInfo_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberEcInfo = new TableInfo("tblMemberEcInfo", _columnsTblMemberEcInfo, _foreignKeysTblMemberEcInfo, _indicesTblMemberEcInfo);
        final TableInfo _existingTblMemberEcInfo = TableInfo.read(_db, "tblMemberEcInfo");
        if (! _infoTblMemberEcInfo.equals(_existingTblMemberEcInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberEcInfo(bd.com.cslsoft.ofaapp.db.tables.MemberEcInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberEcInfo + "\n"
                  + " Found:\n" + _existingTblMemberEcInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTblMemberEcFacilities = new HashMap<String, TableInfo.Column>(4);
        _columnsTblMemberEcFacilities.put("facilityID", new TableInfo.Column("facilityID", "INTEGER", true, 1));
        _columnsTblMemberEcFacilities.put("pEcMemberID", new TableInfo.Column("pEcMemberID", "INTEGER", true, 0));
        _columnsTblMemberEcFacilities.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0));
        _columnsTblMemberEcFacilities.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberEcFacilities = new HashSet<TableInfo.ForeignKey>(1);
        // This foreign key points at tblMemberEcInfo.ecMemberID rather than at the member table,
        // the second level of the cascade.
        _foreignKeysTblMemberEcFacilities.add(new TableInfo.ForeignKey("tblMemberEcInfo", "CASCADE", "NO ACTION",Arrays.asList("pEcMemberID"),Arrays.asList("ecMemberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberEcFacilities = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberEcFacilities.add(new TableInfo.Index("index_tblMemberEcFacilities_pEcMemberID", false, Arrays.asList("pEcMemberID")));
        final TableInfo _infoTblMemberEcFacilities = new TableInfo("tblMemberEcFacilities", _columnsTblMemberEcFacilities, _foreignKeysTblMemberEcFacilities, _indicesTblMemberEcFacilities);
        final TableInfo _existingTblMemberEcFacilities = TableInfo.read(_db, "tblMemberEcFacilities");
        if (! _infoTblMemberEcFacilities.equals(_existingTblMemberEcFacilities)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberEcFacilities(bd.com.cslsoft.ofaapp.db.tables.MemberEcFacilitiesTbl).\n"
                  + " Expected:\n" + _infoTblMemberEcFacilities + "\n"
                  + " Found:\n" + _existingTblMemberEcFacilities);
        }
        // Professional info mirrors the contacts layout, with seq expected as a NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTblMemberProfessionalInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsTblMemberProfessionalInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblMemberProfessionalInfo.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberProfessionalInfo.put("keyName", new TableInfo.Column("keyName", "TEXT", false, 0));
        _columnsTblMemberProfessionalInfo.put("keyValue", new TableInfo.Column("keyValue", "TEXT", false, 0));
        _columnsTblMemberProfessionalInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0));
        _columnsTblMemberProfessionalInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberProfessionalInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTblMemberProfessionalInfo.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"),Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberProfessionalInfo = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberProfessionalInfo.add(new TableInfo.Index("index_tblMemberProfessionalInfo_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberProfessionalInfo = new TableInfo("tblMemberProfessionalInfo", _columnsTblMemberProfessionalInfo, _foreignKeysTblMemberProfessionalInfo, _indicesTblMemberProfessionalInfo);
        final TableInfo _existingTblMemberProfessionalInfo = TableInfo.read(_db, "tblMemberProfessionalInfo");
        if (! _infoTblMemberProfessionalInfo.equals(_existingTblMemberProfessionalInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberProfessionalInfo(bd.com.cslsoft.ofaapp.db.tables.MemberProfessionalInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberProfessionalInfo + "\n"
                  + " Found:\n" + _existingTblMemberProfessionalInfo);
        }
        // Ten message columns, with no foreign keys and no indices expected.
        final HashMap<String, TableInfo.Column> _columnsTblMessageInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsTblMessageInfo.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1));
        _columnsTblMessageInfo.put("message_category", new TableInfo.Column("message_category", "TEXT", false, 0));
        _columnsTblMessageInfo.put("message_from", new TableInfo.Column("message_from", "TEXT", false, 0));
        _columnsTblMessageInfo.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsTblMessageInfo.put("is_read_message", new TableInfo.Column("is_read_message", "INTEGER", true, 0));
        _columnsTblMessageInfo.put("is_active_message", new TableInfo.Column("is_active_message", "INTEGER", true, 0));
        _columnsTblMessageInfo.put("broadcast_date", new TableInfo.Column("broadcast_date", "TEXT", false, 0));
        _columnsTblMessageInfo.put("message_date_long", new TableInfo.Column("message_date_long", "INTEGER", true, 0));
        // Expected as a nullable INTEGER, unlike the TEXT expire_date of tblEventInfo below.
        _columnsTblMessageInfo.put("expire_date", new TableInfo.Column("expire_date", "INTEGER", false, 0));
        _columnsTblMessageInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblMessageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblMessageInfo = new TableInfo("tblMessageInfo", _columnsTblMessageInfo, _foreignKeysTblMessageInfo, _indicesTblMessageInfo);
        final TableInfo _existingTblMessageInfo = TableInfo.read(_db, "tblMessageInfo");
        if (! _infoTblMessageInfo.equals(_existingTblMessageInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMessageInfo(bd.com.cslsoft.ofaapp.db.tables.MessageInfoTbl).\n"
                  + " Expected:\n" + _infoTblMessageInfo + "\n"
                  + " Found:\n" + _existingTblMessageInfo);
        }
        // Nineteen event columns; the flag columns and duration are NOT NULL, while the date and
        // time text columns may be null.
        final HashMap<String, TableInfo.Column> _columnsTblEventInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsTblEventInfo.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1));
        _columnsTblEventInfo.put("club_branch_id", new TableInfo.Column("club_branch_id", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0));
        _columnsTblEventInfo.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        _columnsTblEventInfo.put("is_repetitive", new TableInfo.Column("is_repetitive", "INTEGER", true, 0));
        _columnsTblEventInfo.put("is_sponsored", new TableInfo.Column("is_sponsored", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_date", new TableInfo.Column("event_date", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_date_long", new TableInfo.Column("event_date_long", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_end_date", new TableInfo.Column("event_end_date", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_end_time", new TableInfo.Column("event_end_time", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_day", new TableInfo.Column("event_day", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_month", new TableInfo.Column("event_month", "TEXT", false, 0));
        _columnsTblEventInfo.put("event_time", new TableInfo.Column("event_time", "TEXT", false, 0));
        _columnsTblEventInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsTblEventInfo.put("event_location", new TableInfo.Column("event_location", "TEXT", false, 0));
        _columnsTblEventInfo.put("expire_date", new TableInfo.Column("expire_date", "TEXT", false, 0));
        _columnsTblEventInfo.put("is_read_event", new TableInfo.Column("is_read_event", "INTEGER", true, 0));
        _columnsTblEventInfo.put("is_active_event", new TableInfo.Column("is_active_event", "INTEGER", true, 0));
        _columnsTblEventInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEventInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEventInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEventInfo = new TableInfo("tblEventInfo", _columnsTblEventInfo, _foreignKeysTblEventInfo, _indicesTblEventInfo);
        final TableInfo _existingTblEventInfo = TableInfo.read(_db, "tblEventInfo");
        if (! _infoTblEventInfo.equals(_existingTblEventInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblEventInfo(bd.com.cslsoft.ofaapp.db.tables.EventInfoTbl).\n"
                  + " Expected:\n" + _infoTblEventInfo + "\n"
                  + " Found:\n" + _existingTblEventInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTblEventPosterInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTblEventPosterInfo.put("eventPosterId", new TableInfo.Column("eventPosterId", "INTEGER", true, 1));
        _columnsTblEventPosterInfo.put("pEventId", new TableInfo.Column("pEventId", "INTEGER", true, 0));
        _columnsTblEventPosterInfo.put("posterTitle", new TableInfo.Column("posterTitle", "TEXT", false, 0));
        _columnsTblEventPosterInfo.put("posterFilePath", new TableInfo.Column("posterFilePath", "TEXT", false, 0));
        _columnsTblEventPosterInfo.put("posterLocalFilePath", new TableInfo.Column("posterLocalFilePath", "TEXT", false, 0));
        // Empty foreign-key and index sets here match the unenforced pEventId link declared in
        // createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEventPosterInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEventPosterInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEventPosterInfo = new TableInfo("tblEventPosterInfo", _columnsTblEventPosterInfo, _foreignKeysTblEventPosterInfo, _indicesTblEventPosterInfo);
        final TableInfo _existingTblEventPosterInfo = TableInfo.read(_db, "tblEventPosterInfo");
        if (! _infoTblEventPosterInfo.equals(_existingTblEventPosterInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblEventPosterInfo(bd.com.cslsoft.ofaapp.db.tables.EventPosterInfoTbl).\n"
                  + " Expected:\n" + _infoTblEventPosterInfo + "\n"
                  + " Found:\n" + _existingTblEventPosterInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTblEventSponsorInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTblEventSponsorInfo.put("eventSponsorId", new TableInfo.Column("eventSponsorId", "INTEGER", true, 1));
        _columnsTblEventSponsorInfo.put("pEventId", new TableInfo.Column("pEventId", "INTEGER", true, 0));
        _columnsTblEventSponsorInfo.put("sponsorName", new TableInfo.Column("sponsorName", "TEXT", false, 0));
        _columnsTblEventSponsorInfo.put("sponsorLogoPath", new TableInfo.Column("sponsorLogoPath", "TEXT", false, 0));
        _columnsTblEventSponsorInfo.put("sponsorLocalLogoPath", new TableInfo.Column("sponsorLocalLogoPath", "TEXT", false, 0));
        // Sponsors, like posters, expect no foreign key on pEventId.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEventSponsorInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEventSponsorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEventSponsorInfo = new TableInfo("tblEventSponsorInfo", _columnsTblEventSponsorInfo, _foreignKeysTblEventSponsorInfo, _indicesTblEventSponsorInfo);
        final TableInfo _existingTblEventSponsorInfo = TableInfo.read(_db, "tblEventSponsorInfo");
        if (! _infoTblEventSponsorInfo.equals(_existingTblEventSponsorInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblEventSponsorInfo(bd.com.cslsoft.ofaapp.db.tables.EventSponsorInfoTbl).\n"
                  + " Expected:\n" + _infoTblEventSponsorInfo + "\n"
                  + " Found:\n" + _existingTblEventSponsorInfo);
        }
        // Four columns, all NOT NULL, keyed by event_id.
        final HashMap<String, TableInfo.Column> _columnsTblReadUnreadEvent = new HashMap<String, TableInfo.Column>(4);
        _columnsTblReadUnreadEvent.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1));
        _columnsTblReadUnreadEvent.put("is_read_event", new TableInfo.Column("is_read_event", "INTEGER", true, 0));
        _columnsTblReadUnreadEvent.put("is_active_event", new TableInfo.Column("is_active_event", "INTEGER", true, 0));
        _columnsTblReadUnreadEvent.put("event_date_long", new TableInfo.Column("event_date_long", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblReadUnreadEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblReadUnreadEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblReadUnreadEvent = new TableInfo("tblReadUnreadEvent", _columnsTblReadUnreadEvent, _foreignKeysTblReadUnreadEvent, _indicesTblReadUnreadEvent);
        final TableInfo _existingTblReadUnreadEvent = TableInfo.read(_db, "tblReadUnreadEvent");
        if (! _infoTblReadUnreadEvent.equals(_existingTblReadUnreadEvent)) {
          throw new IllegalStateException("Migration didn't properly handle tblReadUnreadEvent(bd.com.cslsoft.ofaapp.db.tables.ReadUnreadEventTbl).\n"
                  + " Expected:\n" + _infoTblReadUnreadEvent + "\n"
                  + " Found:\n" + _existingTblReadUnreadEvent);
        }
        // The last table checked; if every earlier comparison passed and this one does too,
        // validation returns normally.
        final HashMap<String, TableInfo.Column> _columnsTblMemberEducationalInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsTblMemberEducationalInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTblMemberEducationalInfo.put("pMemberID", new TableInfo.Column("pMemberID", "INTEGER", true, 0));
        _columnsTblMemberEducationalInfo.put("university", new TableInfo.Column("university", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("degree", new TableInfo.Column("degree", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("fieldofStudy", new TableInfo.Column("fieldofStudy", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("sponsor", new TableInfo.Column("sponsor", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0));
        _columnsTblMemberEducationalInfo.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMemberEducationalInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTblMemberEducationalInfo.add(new TableInfo.ForeignKey("tblMemberInfo", "CASCADE", "NO ACTION",Arrays.asList("pMemberID"),Arrays.asList("memberID")));
        final HashSet<TableInfo.Index> _indicesTblMemberEducationalInfo = new HashSet<TableInfo.Index>(1);
        _indicesTblMemberEducationalInfo.add(new TableInfo.Index("index_tblMemberEducationalInfo_pMemberID", false, Arrays.asList("pMemberID")));
        final TableInfo _infoTblMemberEducationalInfo = new TableInfo("tblMemberEducationalInfo", _columnsTblMemberEducationalInfo, _foreignKeysTblMemberEducationalInfo, _indicesTblMemberEducationalInfo);
        final TableInfo _existingTblMemberEducationalInfo = TableInfo.read(_db, "tblMemberEducationalInfo");
        if (! _infoTblMemberEducationalInfo.equals(_existingTblMemberEducationalInfo)) {
          throw new IllegalStateException("Migration didn't properly handle tblMemberEducationalInfo(bd.com.cslsoft.ofaapp.db.tables.EducationalInfoTbl).\n"
                  + " Expected:\n" + _infoTblMemberEducationalInfo + "\n"
                  + " Found:\n" + _existingTblMemberEducationalInfo);
        }
      }
    }, "3dbdded8487b29ef36d67fefefa5440e", "7fb0b82a1cd6dada3d6fa8824c3e6eaa");
    // configuration.name becomes the file name; Room passes a null name for an in-memory database,
    // which SQLite then keeps only in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from whichever factory the builder configured; the file itself is not
    // opened until a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Only the tables named here can be watched for changes, so a table added to the schema must
   * also be added to this list before observers can use it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "tblMemberInfo","tblMemberContacts","tblMemberEcInfo","tblMemberEcFacilities","tblMemberProfessionalInfo","tblMessageInfo","tblEventInfo","tblEventPosterInfo","tblEventSponsorInfo","tblReadUnreadEvent","tblMemberEducationalInfo");
  }

  /**
   * Empties all eleven tables in one transaction, then checkpoints and compacts the file; the
   * structure of the tables and room_master_table is kept.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // deleting and vacuuming can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, constraint checks are deferred inside the transaction; older devices
    // instead turn foreign keys off for the duration, as the SQLite bundled there lacks
    // defer_foreign_keys.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Must precede beginTransaction, because SQLite ignores changes to foreign_keys made
        // inside a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferral moves constraint checks to commit time, by which point every table is empty, so
        // the DELETE order below cannot trip a constraint.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The parent goes first; with keys enforced, this delete already cascades into the member
      // child tables, and the later DELETEs empty whatever remains, including tables with no
      // foreign keys.
      _db.execSQL("DELETE FROM `tblMemberInfo`");
      _db.execSQL("DELETE FROM `tblMemberContacts`");
      _db.execSQL("DELETE FROM `tblMemberEcInfo`");
      _db.execSQL("DELETE FROM `tblMemberEcFacilities`");
      _db.execSQL("DELETE FROM `tblMemberProfessionalInfo`");
      _db.execSQL("DELETE FROM `tblMessageInfo`");
      _db.execSQL("DELETE FROM `tblEventInfo`");
      _db.execSQL("DELETE FROM `tblEventPosterInfo`");
      _db.execSQL("DELETE FROM `tblEventSponsorInfo`");
      _db.execSQL("DELETE FROM `tblReadUnreadEvent`");
      _db.execSQL("DELETE FROM `tblMemberEducationalInfo`");
      // Skipped if any DELETE throws, so endTransaction then rolls everything back and no table is
      // left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and failure alike: it ends the transaction, restores
      // foreign-key enforcement on older devices, and then compacts the file.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint is issued as a query and its cursor closed at once; it copies
      // write-ahead-log contents back into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller already held an outer
      // transaction and endTransaction only closed the nested level.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Each DAO getter uses double-checked locking, so every caller shares one DAO instance for the
   * lifetime of this database object.
   */
  @Override
  public MemberInfoTblDao memberInfoTblDao() {
    // Fast path without locking once the DAO exists.
    if (_memberInfoTblDao != null) {
      return _memberInfoTblDao;
    } else {
      // Locks on the database instance, the same monitor every DAO getter uses, so building one
      // DAO briefly blocks the other getters' slow paths.
      synchronized(this) {
        // Re-check under the lock: two threads can both see null above, and only the first to
        // enter builds the DAO.
        if(_memberInfoTblDao == null) {
          // The DAO is built against this database instance.
          _memberInfoTblDao = new MemberInfoTblDao_Impl(this);
        }
        return _memberInfoTblDao;
      }
    }
  }

  /**
   * Same double-checked creation as memberInfoTblDao, caching its result in _memberContactTblDao.
   */
  @Override
  public MemberContactTblDao memberContactTblDao() {
    if (_memberContactTblDao != null) {
      return _memberContactTblDao;
    } else {
      synchronized(this) {
        if(_memberContactTblDao == null) {
          _memberContactTblDao = new MemberContactTblDao_Impl(this);
        }
        return _memberContactTblDao;
      }
    }
  }

  /**
   * Lazily builds the EC info DAO once and then returns the cached instance.
   */
  @Override
  public MemberEcInfoTblDao memberEcInfoTblDao() {
    if (_memberEcInfoTblDao != null) {
      return _memberEcInfoTblDao;
    } else {
      synchronized(this) {
        if(_memberEcInfoTblDao == null) {
          _memberEcInfoTblDao = new MemberEcInfoTblDao_Impl(this);
        }
        return _memberEcInfoTblDao;
      }
    }
  }

  /**
   * Builds the facilities DAO on first call under the shared lock.
   */
  @Override
  public MemberEcFacilitiesTblDao memberEcFacilitiesTblDao() {
    if (_memberEcFacilitiesTblDao != null) {
      return _memberEcFacilitiesTblDao;
    } else {
      synchronized(this) {
        if(_memberEcFacilitiesTblDao == null) {
          _memberEcFacilitiesTblDao = new MemberEcFacilitiesTblDao_Impl(this);
        }
        return _memberEcFacilitiesTblDao;
      }
    }
  }

  /**
   * Professional info DAO, created once on first call and reused afterwards.
   */
  @Override
  public MemberProfessionalInfoTblDao memberProfessionalInfoTblDao() {
    if (_memberProfessionalInfoTblDao != null) {
      return _memberProfessionalInfoTblDao;
    } else {
      synchronized(this) {
        if(_memberProfessionalInfoTblDao == null) {
          _memberProfessionalInfoTblDao = new MemberProfessionalInfoTblDao_Impl(this);
        }
        return _memberProfessionalInfoTblDao;
      }
    }
  }

  /**
   * Message DAO, created under the same lock as the member DAOs.
   */
  @Override
  public MessageInfoTblDao messageInfoTblDao() {
    if (_messageInfoTblDao != null) {
      return _messageInfoTblDao;
    } else {
      synchronized(this) {
        if(_messageInfoTblDao == null) {
          _messageInfoTblDao = new MessageInfoTblDao_Impl(this);
        }
        return _messageInfoTblDao;
      }
    }
  }

  /**
   * Returns the cached education DAO, building it on first use.
   */
  @Override
  public EducationalInfoTblDao educationalInfoTblDao() {
    if (_educationalInfoTblDao != null) {
      return _educationalInfoTblDao;
    } else {
      synchronized(this) {
        if(_educationalInfoTblDao == null) {
          _educationalInfoTblDao = new EducationalInfoTblDao_Impl(this);
        }
        return _educationalInfoTblDao;
      }
    }
  }

  /**
   * Event DAO, created at most once per database instance.
   */
  @Override
  public EventInfoTblDao eventInfoTblDao() {
    if (_eventInfoTblDao != null) {
      return _eventInfoTblDao;
    } else {
      synchronized(this) {
        if(_eventInfoTblDao == null) {
          _eventInfoTblDao = new EventInfoTblDao_Impl(this);
        }
        return _eventInfoTblDao;
      }
    }
  }

  /**
   * Poster DAO, built lazily with the same null re-check inside the lock.
   */
  @Override
  public EventPosterInfoTblDao eventPosterInfoTblDao() {
    if (_eventPosterInfoTblDao != null) {
      return _eventPosterInfoTblDao;
    } else {
      synchronized(this) {
        if(_eventPosterInfoTblDao == null) {
          _eventPosterInfoTblDao = new EventPosterInfoTblDao_Impl(this);
        }
        return _eventPosterInfoTblDao;
      }
    }
  }

  /**
   * Sponsor DAO, created on first request and cached in its volatile field.
   */
  @Override
  public EventSponsorInfoTblDao eventSponsorInfoTblDao() {
    if (_eventSponsorInfoTblDao != null) {
      return _eventSponsorInfoTblDao;
    } else {
      synchronized(this) {
        if(_eventSponsorInfoTblDao == null) {
          _eventSponsorInfoTblDao = new EventSponsorInfoTblDao_Impl(this);
        }
        return _eventSponsorInfoTblDao;
      }
    }
  }

  /**
   * Read/unread event DAO, the last getter, following the same lazy, locked creation.
   */
  @Override
  public ReadUnreadEventTblDao readUnreadEventTblDao() {
    if (_readUnreadEventTblDao != null) {
      return _readUnreadEventTblDao;
    } else {
      synchronized(this) {
        if(_readUnreadEventTblDao == null) {
          _readUnreadEventTblDao = new ReadUnreadEventTblDao_Impl(this);
        }
        return _readUnreadEventTblDao;
      }
    }
  }
}
