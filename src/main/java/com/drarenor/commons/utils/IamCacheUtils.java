/*
 * Wraps a cache reached through JedisUtils around caller-supplied lookups, storing each result as
 * a JSON string with a jittered expiry. The execute methods read through the matching getter, run
 * the supplier on a miss, and write the result back through putDataToCache. A null result is
 * stored as the NULL_RESULT marker with a fixed 600-second expiry, so repeated empty lookups are
 * answered from the cache. Cache read and write errors are logged and swallowed, so the supplier
 * path still runs; only supplier exceptions propagate. deleteAllCacheByUserToken removes the keys
 * matching the token held in TokenContext.
 */
package com.drarenor.commons.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.drarenor.commons.context.TokenContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description IAM服务缓存工具类
 */
public class IamCacheUtils {

    private static final Logger log = LoggerFactory.getLogger(IamCacheUtils.class);

    /**
     * 从缓存中获取数据
     *
     * @param jedisUtils 缓存工具实例
     * @param cacheKey   缓存key
     * @param clazz      数据类型
     * @param <T>        数据类型
     * @return 缓存中的数据，如果不存在或解析失败则返回null
     */
    public static <T> T getDataFromCache(JedisUtils jedisUtils, String cacheKey, Class<T> clazz) {
        // Any exception from the get or the parse, such as a failed cache connection, falls to the
        // catch and yields null, so callers treat an unreachable cache as a miss.
        try {
            String cachedResultJson = jedisUtils.get(cacheKey);
            // A null or whitespace-only value counts as a miss. The marker is not a JSON document
            // for clazz, so it has to be caught before parsing.
            if (StringUtils.isNotBlank(cachedResultJson)) {
                // 检查是否为空结果标记
                if ("NULL_RESULT".equals(cachedResultJson)) {
                    log.debug("从缓存获取空结果标记: {}", cacheKey);
                    // A marker hit returns null, the same as a miss or a parse failure;
                    // executeWithCache tells them apart with hasNullMarker.
                    return null;
                }

                // A null from JSONUtils goes to the debug branch and an exception goes to the
                // catch; both end in null.
                T cachedResult = JSONUtils.parseObject(cachedResultJson, clazz);
                if (cachedResult != null) {
                    log.debug("从缓存获取数据成功: {}", cacheKey);
                    return cachedResult;
                } else {
                    log.debug("从缓存获取数据解析失败: {}", cacheKey);
                }
            } else {
                log.debug("缓存中未找到数据: {}", cacheKey);
            }
        } catch (Exception e) {
            log.warn("从缓存获取数据失败: {}，将跳过缓存直接查询数据, e: {}", cacheKey, e);
        }
        return null;
    }

    /**
     * 从缓存中获取泛型数据（支持List等复杂类型）
     * 如果缓存中不存在、解析失败或命中空标记，则返回null
     *
     * @param jedisUtils 缓存工具实例
     * @param cacheKey 缓存key
     * @param typeReference 类型引用，用于解析复杂泛型类型
     * @param <T> 数据类型
     * @return 缓存中的数据，如果不存在或解析失败则返回null
     */
    public static <T> T getGenericDataFromCache(JedisUtils jedisUtils, String cacheKey, TypeReference<T> typeReference) {
        try {
            String cachedResultJson = jedisUtils.get(cacheKey);
            if (StringUtils.isNotBlank(cachedResultJson)) {
                // 检查是否为空结果标记
                if ("NULL_RESULT".equals(cachedResultJson)) {
                    log.debug("从缓存获取空结果标记: {}", cacheKey);
                    // As in getDataFromCache, a marker hit returns null; executeWithGenericCache
                    // tells it from a miss with hasNullMarker.
                    return null;
                }

                // fastjson's TypeReference keeps the full generic type, so for new
                // TypeReference<List<Foo>>(){} the elements come back as Foo rather than as
                // untyped JSON objects.
                T cachedResult = JSON.parseObject(cachedResultJson, typeReference.getType());
                if (cachedResult != null) {
                    log.debug("从缓存获取泛型数据成功: {}", cacheKey);
                    return cachedResult;
                } else {
                    log.debug("从缓存获取泛型数据解析失败: {}", cacheKey);
                }
            } else {
                log.debug("缓存中未找到泛型数据: {}", cacheKey);
            }
        } catch (Exception e) {
            log.warn("从缓存获取泛型数据失败: {}，将跳过缓存直接查询数据, e: {}", cacheKey, e);
        }
        return null;
    }

    /**
     * Unlike the two getters above, a marker hit returns a new empty list rather than null. A
     * non-null return therefore covers both data and marker hits, and null means only a miss, a
     * parse failure or a cache error.
     */
    public static <T> List<T> getListDataFromCache(JedisUtils jedisUtils, String cacheKey, Class<T> clazz) {
        try {
            String cachedResultJson = jedisUtils.get(cacheKey);
            if (StringUtils.isNotBlank(cachedResultJson)) {
                // 检查是否为空结果标记
                if ("NULL_RESULT".equals(cachedResultJson)) {
                    log.debug("从缓存获取空结果标记: {}", cacheKey);
                    return new ArrayList<>();
                }
                // A null from toList is treated like a miss and falls through to the final null.
                List<T> cachedResult = JSONUtils.toList(cachedResultJson, clazz);
                if (cachedResult != null) {
                    log.debug("从缓存获取List数据成功: {}，数据大小: {}", cacheKey, cachedResult.size());
                    return cachedResult;
                } else {
                    log.debug("从缓存获取List数据解析失败: {}", cacheKey);
                }
            } else {
                log.debug("缓存中未找到List数据: {}", cacheKey);
            }
        } catch (Exception e) {
            log.warn("从缓存获取List数据失败: {}，将跳过缓存直接查询数据, e: {}", cacheKey, e);
        }
        return null;
    }

    /**
     * Whether the key holds the null-result marker; a cache failure counts as no marker.
     */
    private static boolean hasNullMarker(JedisUtils jedisUtils, String cacheKey) {
        // Issues its own get, a second round trip after the getter's read. It runs only when the
        // getter returned null, to tell a marker from a miss.
        try {
            return "NULL_RESULT".equals(jedisUtils.get(cacheKey));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 将数据放入缓存
     *
     * @param jedisUtils 缓存工具实例
     * @param cacheKey   缓存key
     * @param data       要缓存的数据
     * @param expireTime 过期时间（秒）
     * @param <T>        数据类型
     */
    public static <T> void putDataToCache(JedisUtils jedisUtils, String cacheKey, T data, int expireTime) {
        try {
            // Computed before the null check but used only for real data; a marker keeps its fixed
            // 600 seconds whatever expireTime is passed.
            int randomExpireTime = getRandomExpireTime(expireTime);
            if (data == null) {
                // 缓存空结果标记，使用较短的过期时间（10分钟）
                jedisUtils.setex(cacheKey, 600, "NULL_RESULT");
                log.debug("将空结果缓存到Redis成功: {}，过期时间: {}秒", cacheKey, 600);
            } else {
                // Any non-null value is serialized, including an empty list, so an empty result is
                // cached as data with the jittered expiry, not as a marker.
                String resultJson = JSONUtils.toJson(data);
                jedisUtils.setex(cacheKey, randomExpireTime, resultJson);
                log.debug("将数据缓存到Redis成功: {}，过期时间: {}秒，数据大小: {}字节",
                        cacheKey, randomExpireTime, resultJson.length());
            }
        } catch (Exception e) {
            // Serialization or write errors are logged and dropped, so the caller still receives
            // its result and the key is left as it was.
            log.warn("将数据放入缓存失败: {}，将跳过缓存存储, e: {}", cacheKey, e);
        }
    }

    /**
     * 生成带有随机偏移量的过期时间
     *
     * @param baseExpireTime 基础过期时间（秒）
     * @return 带有随机偏移量的过期时间（秒）
     */
    public static int getRandomExpireTime(int baseExpireTime) {
        // 计算随机偏移量（基础过期时间的正负10%）
        double fluctuation = 0.1; // 10% 的波动范围
        // Math.random() lies in [0, 1), so the factor lies in [0.9, 1.1). For a base of 3600 and a
        // random value of 0.75, the factor is 1.05 and the result is 3780. The cast then truncates
        // toward zero, so keys written at the same moment get spread-out expiries.
        double randomFactor = 1 + (Math.random() * 2 - 1) * fluctuation;

        // 返回带有随机偏移量的过期时间
        return (int) (baseExpireTime * randomFactor);
    }

    /**
     * 执行带缓存的业务逻辑，支持空值缓存
     * - 如果缓存中不存在或解析失败，则执行业务逻辑
     * - 对于null结果，会缓存空标记
     *
     * @param jedisUtils     缓存工具实例
     * @param cacheEnabled   是否启用缓存
     * @param cacheKey       缓存key
     * @param clazz          数据类型
     * @param expireTime     缓存过期时间（秒）
     * @param businessLogic  业务逻辑函数
     * @param <T>            数据类型
     * @return 业务逻辑执行结果
     */
    public static <T> T executeWithCache(
            JedisUtils jedisUtils,
            boolean cacheEnabled,
            String cacheKey,
            Class<T> clazz,
            int expireTime,
            Supplier<T> businessLogic) {

        log.debug("开始执行带缓存的业务逻辑，缓存键: {}，是否启用缓存: {}", cacheKey, cacheEnabled);

        // With caching disabled the cache is neither read nor written, and the supplier runs on
        // every call.
        if (cacheEnabled) {
            log.debug("缓存已启用，尝试从缓存获取数据: {}", cacheKey);
            // 尝试从缓存获取数据
            T cachedResult = getDataFromCache(jedisUtils, cacheKey, clazz);
            // A null here may mean a miss, a parse failure, a cache error or a marker hit, which
            // is why the marker is checked next.
            if (cachedResult != null) {
                log.debug("从缓存获取数据成功，直接返回缓存结果: {}", cacheKey);
                return cachedResult;
            }
            // A marker hit returns null without running the supplier, so a lookup that produced
            // null is not repeated until its 600-second marker expires.
            if (hasNullMarker(jedisUtils, cacheKey)) {
                return null;
            }
            log.debug("缓存中未找到数据，执行业务逻辑: {}", cacheKey);
        } else {
            log.debug("缓存未启用，直接执行业务逻辑");
        }

        // 执行业务逻辑
        T result;
        // Supplier.get declares no checked exceptions, so the same unchecked exception is
        // rethrown. Nothing is cached on failure, and the next call runs the supplier again.
        try {
            result = businessLogic.get();
            log.debug("业务逻辑执行完成，缓存键: {}，结果是否为空: {}", cacheKey, result == null);
        } catch (Exception e) {
            log.error("业务逻辑执行失败: {}，e: {}", cacheKey, e);
            throw e;
        }

        // 缓存结果（包括空结果）
        if (cacheEnabled) {
            log.debug("缓存已启用，将结果放入缓存: {}", cacheKey);
            // A null result is stored as the marker; a cache error here is swallowed inside
            // putDataToCache.
            putDataToCache(jedisUtils, cacheKey, result, expireTime);
            log.debug("数据已放入缓存: {}", cacheKey);
        } else {
            log.debug("缓存未启用，跳过缓存存储");
        }

        return result;
    }

    /**
     * 执行带泛型缓存的业务逻辑
     * - 如果缓存中不存在或解析失败，则执行业务逻辑；命中空标记时返回null
     * - 对于null结果，会缓存空标记
     *
     * @param jedisUtils     缓存工具实例
     * @param cacheEnabled   是否启用缓存
     * @param cacheKey       缓存key
     * @param typeReference  数据类型引用
     * @param expireTime     缓存过期时间（秒）
     * @param businessLogic  业务逻辑函数
     * @param <T>            数据类型
     * @return 业务逻辑执行结果
     */
    public static <T> T executeWithGenericCache(
            JedisUtils jedisUtils,
            boolean cacheEnabled,
            String cacheKey,
            TypeReference<T> typeReference,
            int expireTime,
            Supplier<T> businessLogic) {

        log.debug("开始执行带泛型缓存的业务逻辑，缓存键: {}，是否启用缓存: {}", cacheKey, cacheEnabled);

        if (cacheEnabled) {
            log.debug("缓存已启用，尝试从缓存获取泛型数据: {}", cacheKey);
            // 尝试从缓存获取数据
            T cachedResult = getGenericDataFromCache(jedisUtils, cacheKey, typeReference);
            // Same order as executeWithCache: data hit, then marker check, then supplier. Only the
            // parsing differs, using the TypeReference.
            if (cachedResult != null) {
                log.debug("从缓存获取泛型数据成功，直接返回缓存结果: {}", cacheKey);
                return cachedResult;
            }
            if (hasNullMarker(jedisUtils, cacheKey)) {
                return null;
            }
            log.debug("缓存中未找到泛型数据，执行业务逻辑: {}", cacheKey);
        } else {
            log.debug("缓存未启用，直接执行泛型业务逻辑");
        }

        // 执行业务逻辑
        T result;
        try {
            result = businessLogic.get();
            log.debug("泛型业务逻辑执行完成，缓存键: {}，结果是否为空: {}", cacheKey, result == null);
        } catch (Exception e) {
            log.error("泛型业务逻辑执行失败: {}，e: {}", cacheKey, e);
            throw e;
        }

        // 缓存结果（包括空结果）
        if (cacheEnabled) {
            log.debug("缓存已启用，将泛型结果放入缓存: {}", cacheKey);
            // Writes go through JSONUtils.toJson while getGenericDataFromCache parses with
            // fastjson directly, so any change to either side must keep the two compatible.
            putDataToCache(jedisUtils, cacheKey, result, expireTime);
            log.debug("数据已放入缓存: {}", cacheKey);
        } else {
            log.debug("缓存未启用，跳过泛型缓存存储");
        }

        return result;
    }

    /**
     * 执行带缓存的List业务逻辑，支持空值缓存
     * - 如果缓存中不存在或解析失败，则执行业务逻辑
     * - 对于null结果，会缓存空标记，命中空标记时返回空List
     *
     * @param jedisUtils     缓存工具实例
     * @param cacheEnabled   是否启用缓存
     * @param cacheKey       缓存key
     * @param clazz          数据类型
     * @param expireTime     缓存过期时间（秒）
     * @param businessLogic  业务逻辑函数
     * @param <T>            数据类型
     * @return 业务逻辑执行结果
     */
    public static <T> List<T> executeListWithCache(
            JedisUtils jedisUtils,
            boolean cacheEnabled,
            String cacheKey,
            Class<T> clazz,
            int expireTime,
            Supplier<List<T>> businessLogic) {

        log.debug("开始执行带缓存的List业务逻辑，缓存键: {}，是否启用缓存: {}", cacheKey, cacheEnabled);

        if (cacheEnabled) {
            log.debug("缓存已启用，尝试从缓存获取List数据: {}", cacheKey);
            // 尝试从缓存获取数据
            List<T> cachedResult = getListDataFromCache(jedisUtils, cacheKey, clazz);
            // Non-null covers both cached data and a marker hit, which arrives as an empty list,
            // so no separate marker check is made here.
            if (cachedResult != null) {
                log.debug("从缓存获取List数据成功，直接返回缓存结果: {}，数据大小: {}",
                        cacheKey, cachedResult.size());
                return cachedResult;
            }
            log.debug("缓存中未找到List数据，执行业务逻辑: {}", cacheKey);
        } else {
            log.debug("缓存未启用，直接执行List业务逻辑");
        }

        // 执行业务逻辑
        List<T> result;
        try {
            // If the supplier returns null, this call returns null and stores the marker. Later
            // calls within its 600 seconds get an empty list instead.
            result = businessLogic.get();
            log.debug("List业务逻辑执行完成，缓存键: {}，结果是否为空: {}，数据大小: {}",
                    cacheKey, result == null, result != null ? result.size() : 0);
        } catch (Exception e) {
            log.error("List业务逻辑执行失败: {}，e: {}", cacheKey, e);
            throw e;
        }

        // 缓存结果（包括空结果）
        if (cacheEnabled) {
            log.debug("缓存已启用，将List结果放入缓存: {}", cacheKey);
            putDataToCache(jedisUtils, cacheKey, result, expireTime);
            log.debug("List数据已放入缓存: {}", cacheKey);
        } else {
            log.debug("缓存未启用，跳过List缓存存储");
        }

        return result;
    }

    /**
     * 根据当前上下文中的用户令牌删除所有IAM缓存
     *
     * @param jedisUtils   缓存工具实例
     * @param cacheEnabled 是否启用缓存
     */
    public static void deleteAllCacheByUserToken(JedisUtils jedisUtils, boolean cacheEnabled) {
        String userToken = TokenContext.getIamAuthUserContext();

        // The checks run in the order enabled, cache instance, then token, and each failing check
        // returns without touching the cache.
        if (!cacheEnabled) {
            log.info("缓存未启用，跳过删除缓存操作");
            return;
        }

        if (jedisUtils == null) {
            log.error("删除缓存失败：JedisUtils实例为空");
            return;
        }

        if (StringUtils.isBlank(userToken)) {
            log.warn("删除缓存失败：userToken为空");
            return;
        }

        try {
            // The pattern takes the iam prefix, any middle part, and then a part starting with the
            // token; for a token abc the pattern is iam:*:abc*.
            String pattern = String.format("iam:*:%s*", userToken);
            Set<String> keysToDelete = jedisUtils.getKeys(pattern);
            if (keysToDelete == null || keysToDelete.isEmpty()) {
                log.debug("未找到IAM缓存Key，无需删除");
                return;
            }

            // All matched keys are removed in one delete call. The logged count is the number of
            // keys matched, since the delete's return value is not read.
            jedisUtils.delKey(keysToDelete.toArray(new String[0]));
            log.info("成功删除{}个的IAM缓存", keysToDelete.size());
        } catch (Exception e) {
            // Any failure in the lookup or the delete is logged and swallowed so callers carry on;
            // unremoved keys stay until they expire.
            log.error("删除IAM缓存失败，e: {}", e.getMessage());
            // 删除失败不影响主流程，继续执行
        }
    }

}
