/*
 * Contract for sources reached without JDBC: getConn hands back a connection typed as Object, and
 * checkConn reports whether one exists.
 */
package com.drarenor.commons.datasource;

import java.util.concurrent.ExecutionException;

/**
 * @Description 非jdbc数据源，需要实现该方法
 */
public interface NonJdbcDataSource {

     Object getConn() throws ExecutionException, InterruptedException;
     
     /*
          检测连接是否存在
      */
     boolean checkConn();
}
