package com.drarenor.commons.processor.db;

/**
 * sql server database handling tool processor
 *
 */
public class SqlServerDbProcessor extends DbBaseProcessor {

}
