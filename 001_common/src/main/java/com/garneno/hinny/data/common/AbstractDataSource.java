/*
 * Base for closeable data sources, tracking closure through a flag that close sets and nothing
 * here resets.
 */
package com.garneno.hinny.data.common;

public abstract class AbstractDataSource implements AutoCloseable {
    
    protected boolean closed = false;
    
    /**
     * Empty here, so it checks nothing unless a subclass overrides it.
     */
    public void initCheck() {
    }
    
    public boolean isClosed() {
        return closed;
    }
    
    @Override
    public void close() throws Exception {
        this.closed = true;
    }
    
}
