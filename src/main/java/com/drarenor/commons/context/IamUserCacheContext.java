/*
 * Caches user names by user id in a static Guava cache shared by the whole process, with at most
 * 50000 entries, each dropped ten minutes after its last write. On a miss, the lookup methods
 * fetch the user from the TDapIamUserCacheService bean obtained through SpringApplicationContext.
 * They write the name back, so a later call within the window is answered from memory.
 */
package com.drarenor.commons.context;

import com.drarenor.commons.startup.TDapIamUserCacheService;
import com.drarenor.commons.utils.StringUtils;
import com.drarenor.entity.model.iam.IamUserCache;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.util.ObjectUtils;

/**
 * @description: Iam_User数据的缓存
 *
 */
@Slf4j
public class IamUserCacheContext {
    /**
     * 写入超过10分钟自动删除该键值（员工的id为key和员工名称为value）
     */
    private static final Cache<Long, String> USER_CACHE = CacheBuilder.newBuilder()
            .maximumSize(50000)
            .expireAfterWrite(10, TimeUnit.MINUTES)
            .build();

    /**
     * 刷新缓存
     */
    public static void refreshCacheName(Long userId, String name) {
        if(ObjectUtils.isEmpty(userId)){
            return;
        }
        // Blank names are stored as an empty string because a Guava cache accepts no null values;
        // the empty entry still records that the user was looked up.
        name = StringUtils.isBlank(name) ? "" : name;
        USER_CACHE.put(userId, name);
    }
    /**
     * 获取缓存值
     */
    public static String getCacheName(Long userId){
        return USER_CACHE.getIfPresent(userId);
    }

    /**
     * 查询缓存中的用户名称，没有时直接查询IamUserCacheService
     */
    public static String queryUserNameByCache(Long userId){
        if(ObjectUtils.isEmpty(userId)){
            return "";
        }
        String cacheName = getCacheName(userId);
        // A cached empty string counts as a miss here, so a user without a name is fetched again
        // on every call.
        if(StringUtils.isNotBlank(cacheName)){
            return cacheName;
        }
        //得到 TDapIamUserCacheService 的bean对象
        TDapIamUserCacheService tDapIamUserCacheService = SpringApplicationContext.getBean (TDapIamUserCacheService.class);
        IamUserCache iamUserCache = tDapIamUserCacheService.selectByCodeOfNullBuild(userId);
        //刷新缓存
        refreshCacheName(userId, iamUserCache.getName());
        if(!ObjectUtils.isEmpty(iamUserCache)){
            return iamUserCache.getName();
        }
        return "";
    }

    /**
     * 查询缓存中的用户名称，没有时直接查询IamUserCacheService 并捕获异常
     */
    public static String queryUserNameByCacheCatchException(Long userId){
        if(ObjectUtils.isEmpty(userId)){
            return "";
        }
        String cacheName = getCacheName(userId);
        // Unlike queryUserNameByCache, this method returns any cached value, even an empty one, so
        // a failed or nameless lookup is not repeated until the entry expires.
        if(cacheName!=null){
            return cacheName;
        }
        IamUserCache iamUserCache = new IamUserCache();
        try {
            //得到 TDapIamUserCacheService 的bean对象
            TDapIamUserCacheService tDapIamUserCacheService = SpringApplicationContext.getBean (TDapIamUserCacheService.class);
            iamUserCache = tDapIamUserCacheService.selectByCodeOfNullBuild(userId);
        }catch (Exception e){
                // Any failure caches an empty name and leaves the blank IamUserCache created above
                // in place, so the method carries on without throwing.
                refreshCacheName(userId, "");
        }
        if(!ObjectUtils.isEmpty(iamUserCache)){
            refreshCacheName(userId, iamUserCache.getName());
            return iamUserCache.getName();
        }
        // Reached only when the service returned null; an empty name is cached so that the miss is
        // not retried before it expires.
        refreshCacheName(userId, "");
        return "";
    }
}
