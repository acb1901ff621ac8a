/*
 * Maps HistoryObject instances to and from the SQLite table `HistoryObject`, keyed by user_id. The
 * SQL strings at the end fix a column order, and each bind method fills placeholders in exactly
 * that order, so the query text and the bind code must change together. The two Boolean flags are
 * stored as INTEGER and pass through one converter taken from the holder at construction. The
 * resolver classes reach that converter through the table instance.
 */
package com.valmelor.matrimony.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.a.e_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;

public final class HistoryObject_Table extends com.raizlabs.android.dbflow.structure.f_2<HistoryObject> {
  /**
   * Each static field pairs HistoryObject.class with one column name. getProperty hands these out
   * by name, and ALL_COLUMN_PROPERTIES lists them in table order.
   */
  public static final c_2<String> user_id = new c_2<String>(HistoryObject.class, "user_id");

  public static final c_2<String> rid = new c_2<String>(HistoryObject.class, "rid");

  public static final c_2<String> user_name = new c_2<String>(HistoryObject.class, "user_name");

  public static final c_2<String> age = new c_2<String>(HistoryObject.class, "age");

  public static final c_2<String> shortest_path = new c_2<String>(HistoryObject.class, "shortest_path");

  public static final c_2<String> match_score = new c_2<String>(HistoryObject.class, "match_score");

  public static final c_2<String> residing_place = new c_2<String>(HistoryObject.class, "residing_place");

  public static final c_2<String> residing_state = new c_2<String>(HistoryObject.class, "residing_state");

  public static final c_2<String> cover_photo = new c_2<String>(HistoryObject.class, "cover_photo");

  /**
   * The Boolean columns also take a resolver object, which later fetches the converter from the
   * registered HistoryObject_Table instance rather than from a static field.
   */
  public static final e_2<Integer, Boolean> is_favourite = new e_2<>(HistoryObject.class, "is_favourite", true, new FavouriteConverterResolver());

  public static final e_2<Integer, Boolean> is_chat_requested = new e_2<>(HistoryObject.class, "is_chat_requested", true, new ChatRequestedConverterResolver());

  /**
   * The eleven entries follow the same order as the CREATE, INSERT and UPDATE strings.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{user_id,rid,user_name,age,shortest_path,match_score,residing_place,residing_state,cover_photo,is_favourite,is_chat_requested};

  /**
   * The field is package-private so that FavouriteConverterResolver and
   * ChatRequestedConverterResolver can read it after casting the table. It converts Boolean to the
   * integer that is bound, and an int or null Integer back to Boolean.
   */
  final c.e.a.a.a.b_2 global_typeConverterBooleanConverter;

  public HistoryObject_Table(com.raizlabs.android.dbflow.config.c_2 holder, com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
    super(databaseDefinition);
    // The converter is looked up once, for Boolean.class, and cast to b_2; the holder must already
    // have a converter of that type registered for Boolean.
    global_typeConverterBooleanConverter = (c.e.a.a.a.b_2) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<HistoryObject> getModelClass() {
    return HistoryObject.class;
  }

  @Override
  public final String getTableName() {
    return "`HistoryObject`";
  }

  @Override
  public final HistoryObject newInstance() {
    return new HistoryObject();
  }

  @Override
  public final a_2[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final c_2 getProperty(String columnName) {
    // The switch only matches backtick-quoted names, so the incoming name is first rewritten by
    // e_2.d. The result must equal one of the eleven cases.
    columnName = com.raizlabs.android.dbflow.sql.e_2.d(columnName);
    switch(columnName) {
      case "`user_id`": {
        return user_id;
      }
      case "`rid`": {
        return rid;
      }
      case "`user_name`": {
        return user_name;
      }
      case "`age`": {
        return age;
      }
      case "`shortest_path`": {
        return shortest_path;
      }
      case "`match_score`": {
        return match_score;
      }
      case "`residing_place`": {
        return residing_place;
      }
      case "`residing_state`": {
        return residing_state;
      }
      case "`cover_photo`": {
        return cover_photo;
      }
      case "`is_favourite`": {
        return is_favourite;
      }
      case "`is_chat_requested`": {
        return is_chat_requested;
      }
      default:
      // Any name that is not one of this table's eleven columns ends here, including an empty
      // string.
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToDeleteStatement(g statement, HistoryObject model) {
    // user_id fills the single placeholder of getDeleteStatementQuery.
    statement.b(1, model.user_id);
  }

  @Override
  public final void bindToInsertStatement(g statement, HistoryObject model, int start) {
    // Positions are offset by start so a caller can place these values after others. With start 0,
    // user_id goes to 1 and is_chat_requested to 11, matching the eleven placeholders of
    // getCompiledStatementQuery.
    statement.b(start + 1, model.user_id);
    statement.b(start + 2, model.rid);
    statement.b(start + 3, model.user_name);
    statement.b(start + 4, model.age);
    statement.b(start + 5, model.shortest_path);
    statement.b(start + 6, model.match_score);
    statement.b(start + 7, model.residing_place);
    statement.b(start + 8, model.residing_state);
    statement.b(start + 9, model.cover_photo);
    Boolean is_favourite = model.is_favourite;
    // A null flag is bound as null rather than converted, which yields a NULL in the INTEGER
    // column.
    statement.a(start + 10, is_favourite != null ? global_typeConverterBooleanConverter.a(is_favourite) : null);
    Boolean is_chat_requested = model.is_chat_requested;
    statement.a(start + 11, is_chat_requested != null ? global_typeConverterBooleanConverter.a(is_chat_requested) : null);
  }

  @Override
  public final void bindToUpdateStatement(g statement, HistoryObject model) {
    // Positions 1 to 11 fill the SET list.
    statement.b(1, model.user_id);
    statement.b(2, model.rid);
    statement.b(3, model.user_name);
    statement.b(4, model.age);
    statement.b(5, model.shortest_path);
    statement.b(6, model.match_score);
    statement.b(7, model.residing_place);
    statement.b(8, model.residing_state);
    statement.b(9, model.cover_photo);
    Boolean is_favourite = model.is_favourite;
    statement.a(10, is_favourite != null ? global_typeConverterBooleanConverter.a(is_favourite) : null);
    Boolean is_chat_requested = model.is_chat_requested;
    statement.a(11, is_chat_requested != null ? global_typeConverterBooleanConverter.a(is_chat_requested) : null);
    // Position 12 is the WHERE placeholder, bound to the model's current user_id. If user_id was
    // changed in memory, the update targets the row with the new id, not the old one.
    statement.b(12, model.user_id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, HistoryObject model) {
    // ContentValues keys use the same backtick-quoted names as the SQL strings, and the flags are
    // converted exactly as in the statement binders.
    values.put("`user_id`", model.user_id != null ? model.user_id : null);
    values.put("`rid`", model.rid != null ? model.rid : null);
    values.put("`user_name`", model.user_name != null ? model.user_name : null);
    values.put("`age`", model.age != null ? model.age : null);
    values.put("`shortest_path`", model.shortest_path != null ? model.shortest_path : null);
    values.put("`match_score`", model.match_score != null ? model.match_score : null);
    values.put("`residing_place`", model.residing_place != null ? model.residing_place : null);
    values.put("`residing_state`", model.residing_state != null ? model.residing_state : null);
    values.put("`cover_photo`", model.cover_photo != null ? model.cover_photo : null);
    Boolean is_favourite = model.is_favourite;
    values.put("`is_favourite`", is_favourite != null ? global_typeConverterBooleanConverter.a(is_favourite) : null);
    Boolean is_chat_requested = model.is_chat_requested;
    values.put("`is_chat_requested`", is_chat_requested != null ? global_typeConverterBooleanConverter.a(is_chat_requested) : null);
  }

  @Override
  public final boolean exists(HistoryObject model, i wrapper) {
    // Builds a query on HistoryObject filtered only by getPrimaryConditionClause(model) and
    // evaluates it on the given wrapper. Presence therefore depends solely on user_id.
    return com.raizlabs.android.dbflow.sql.language.r.b().a(HistoryObject.class).a(new com.raizlabs.android.dbflow.sql.language.q[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final o getPrimaryConditionClause(HistoryObject model) {
    // The clause holds a single condition, user_id equal to the model's user_id. That condition is
    // the whole identity used by exists.
    o clause = o.v();
    clause.a(user_id.a(model.user_id));
    return clause;
  }

  @Override
  public final void loadFromCursor(j cursor, HistoryObject model) {
    // String columns are read by name. Flag columns need index checks because getColumnIndex
    // returns -1 when the cursor lacks that column.
    model.user_id = cursor.c("user_id");
    model.rid = cursor.c("rid");
    model.user_name = cursor.c("user_name");
    model.age = cursor.c("age");
    model.shortest_path = cursor.c("shortest_path");
    model.match_score = cursor.c("match_score");
    model.residing_place = cursor.c("residing_place");
    model.residing_state = cursor.c("residing_state");
    model.cover_photo = cursor.c("cover_photo");
    int index_is_favourite = cursor.getColumnIndex("is_favourite");
    // A missing column (index -1) and a SQL NULL both fall through to the else branch. For
    // example, a row holding 1 in is_favourite takes the first branch and converts the int.
    if (index_is_favourite != -1 && !cursor.isNull(index_is_favourite)) {
      model.is_favourite = global_typeConverterBooleanConverter.a(cursor.getInt(index_is_favourite));
    } else  {
      // The cast selects the Integer overload of the converter, so the null goes through
      // conversion instead of being assigned directly.
      model.is_favourite = global_typeConverterBooleanConverter.a((Integer) null);
    }
    int index_is_chat_requested = cursor.getColumnIndex("is_chat_requested");
    if (index_is_chat_requested != -1 && !cursor.isNull(index_is_chat_requested)) {
      model.is_chat_requested = global_typeConverterBooleanConverter.a(cursor.getInt(index_is_chat_requested));
    } else  {
      model.is_chat_requested = global_typeConverterBooleanConverter.a((Integer) null);
    }
  }

  @Override
  public final String getCreationQuery() {
    // user_id is TEXT and the only primary key. The flags are INTEGER, and no NOT NULL constraints
    // are declared, so any column may hold NULL.
    return "CREATE TABLE IF NOT EXISTS `HistoryObject`(`user_id` TEXT, `rid` TEXT, `user_name` TEXT, `age` TEXT, `shortest_path` TEXT, `match_score` TEXT, `residing_place` TEXT, `residing_state` TEXT, `cover_photo` TEXT, `is_favourite` INTEGER, `is_chat_requested` INTEGER, PRIMARY KEY(`user_id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column list here must stay in step with bindToInsertStatement positions start+1 through
    // start+11.
    return "INSERT INTO `HistoryObject`(`user_id`,`rid`,`user_name`,`age`,`shortest_path`,`match_score`,`residing_place`,`residing_state`,`cover_photo`,`is_favourite`,`is_chat_requested`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // There are eleven SET placeholders plus one WHERE placeholder, twelve in all, matching
    // bindToUpdateStatement.
    return "UPDATE `HistoryObject` SET `user_id`=?,`rid`=?,`user_name`=?,`age`=?,`shortest_path`=?,`match_score`=?,`residing_place`=?,`residing_state`=?,`cover_photo`=?,`is_favourite`=?,`is_chat_requested`=? WHERE `user_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletion matches by user_id only, bound at position 1 by bindToDeleteStatement.
    return "DELETE FROM `HistoryObject` WHERE `user_id`=?";
  }
}
