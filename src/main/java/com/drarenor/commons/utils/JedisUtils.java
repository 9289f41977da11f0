/*
 * Wraps one Jedis connection pool built from the Redis host and port settings. Each method borrows
 * a connection for a single command and gives it back afterwards.
 */
package com.drarenor.commons.utils;

import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 * Redis操作工具，地址取自 spring.redis.host / spring.redis.port
 */
@Component
public class JedisUtils {

    private final JedisPool jedisPool;

    public JedisUtils(@Value("${spring.redis.host}") String host, @Value("${spring.redis.port}") int port) {
        this.jedisPool = new JedisPool(host, port);
    }

    public String get(String key) {
        // Try-with-resources closes the Jedis, which returns it to the pool even when the command
        // throws.
        try (Jedis jedis = jedisPool.getResource()) {
            return jedis.get(key);
        }
    }

    public void setex(String key, int seconds, String value) {
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.setex(key, seconds, value);
        }
    }

    public Set<String> getKeys(String pattern) {
        try (Jedis jedis = jedisPool.getResource()) {
            // KEYS returns every key that matches the glob pattern, for example all keys under
            // user:*.
            return jedis.keys(pattern);
        }
    }

    public void delKey(String... keys) {
        try (Jedis jedis = jedisPool.getResource()) {
            jedis.del(keys);
        }
    }
}
