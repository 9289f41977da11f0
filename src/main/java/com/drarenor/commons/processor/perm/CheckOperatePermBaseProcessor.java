/*
 * Declares one permission hook per operation, each taking an untyped argument; implementers must
 * supply update, rollback and delete, while the rest default to no-ops.
 */
package com.drarenor.commons.processor.perm;

public interface CheckOperatePermBaseProcessor {

    void update(Object o);

    void rollback(Object o);

    default void createDirectory(Object o){}

    default void updateContent(Object o){}

    default void download(Object o){}

    default void create(Object o){}

    void delete(Object o);

    default void releaseProcess(Object o){}

    default void view(Object o) {}

    default void management(Object o){}

    default void auth(Object o){}
}
