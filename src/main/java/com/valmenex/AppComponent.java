/*
 * Holds a settings object, a config and several providers; close() fetches the object from the
 * database provider and closes it as a Connection.
 */
package com.valmenex;

import java.io.Closeable;

import javax.inject.Provider;

public final class AppComponent implements Closeable {

    public Lifecycle2 settings;
    public Provider worker;

    public AppConfig config;
    public Provider network;

    public Provider context;
    public Provider data;
    public Provider database;

    @Override
    public final void close() {
        ((Connection) (ManagedResource) this.database.get()).close();
    }
}
