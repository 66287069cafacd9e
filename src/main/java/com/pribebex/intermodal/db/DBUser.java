/*
 * One row of the user table, as SQLiteDbHelper reads and writes it.
 */
package com.pribebex.intermodal.db;

public class DBUser {
    public String id;
    public String account;
    public String token;
}
