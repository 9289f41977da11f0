package com.drarenor.commons.processor.db;

/**
 * mysql database handling tool processor
 *
 */
public class MysqlDbProcessor extends DbBaseProcessor {

}
