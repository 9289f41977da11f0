/*
 * Keeps an in-memory map from tenant id to a pair of secret key and AES key, filled through the
 * DsService Feign client. refreshAll loads the whole list, and initAesSecretKey asks the service
 * to set up one tenant's key; both then go through refreshSecretKeyMap. Callers read the pairs
 * through the static getAesKeyPair. The map is static, so every instance and every static caller
 * shares it.
 */
package com.drarenor.commons.context;

import cn.hutool.core.lang.Pair;

import com.drarenor.commons.exceptions.BusinessException;
import com.drarenor.commons.feign.client.DsService;
import com.drarenor.entity.enums.status.Status;
import com.drarenor.entity.model.commons.Result;
import com.drarenor.entity.model.dataSecurity.AesSecretKey;
import com.drarenor.entity.model.dataSecurity.TDapAesSecretKey;

import feign.Request;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
@RequiredArgsConstructor(onConstructor_ = @Autowired)
@Slf4j
public class AesSecretKeyContext {
	@Autowired
	private DsService dsService;
    
    private static final Map<Long, Pair<String, String>> SECRET_KEY_MAP = Collections.synchronizedMap(new HashMap<>());

	public void refreshAll(){
        log.info("init Secret Key All");
        // Both service calls pass Feign options of a 5 second connect timeout and a 20 second read
        // timeout, with redirects followed.
        Result<List<AesSecretKey>> listResult = dsService.selectAesSecretKeyInvalid(new Request.Options(5, TimeUnit.SECONDS, 20, TimeUnit.SECONDS, true));
        // A null response is skipped without error and leaves the map unchanged; only a
        // non-success code raises BusinessException.
        Optional.ofNullable(listResult).ifPresent(result ->{
            if(!result.getCode().equals(Status.SUCCESS.getCode())){
                log.error("query ds aes secret key info error！errorInfo:{}",result.getMsg());
                throw new BusinessException(Status.QUERY_AES_SECRET_KEY_IS_EMPTY_ERROR);
            }
            log.info("refresh Secret Key ");
            // Entries are added or overwritten per tenant, and tenants missing from the list keep
            // their old pair.
            refreshSecretKeyMap(listResult.getData());
        });
        log.info("init Secret Key All end");
    }

    public AesSecretKey initAesSecretKey(Long tenantId){
        log.info("init Secret Key ");
        Result<TDapAesSecretKey> result = dsService.initAesSecretKeyByTenantId(tenantId, new Request.Options(5, TimeUnit.SECONDS, 20, TimeUnit.SECONDS, true));
        if(ObjectUtils.isEmpty(result) || !result.getCode().equals(Status.SUCCESS.getCode())){
            log.error("init ds aes secret key info error！errorInfo:{}", result == null ? null : result.getMsg());
            throw new BusinessException(Status.QUERY_AES_SECRET_KEY_IS_EMPTY_ERROR);
        }
        
        AesSecretKey aesSecretKey = new AesSecretKey();
		// Copies matching properties from the returned TDapAesSecretKey into an AesSecretKey, so
		// the result can take the same map update as the bulk load.
		BeanUtils.copyProperties(result.getData(), aesSecretKey);
        refreshSecretKeyMap(Collections.singletonList(aesSecretKey));
        log.info("init Secret Key end");
        
        return aesSecretKey;
    }
    public static void refreshSecretKeyMap(List<AesSecretKey> aesSecretKeyList){
        aesSecretKeyList.forEach(aesSecretKey -> {
            // The pair's left side is the secret key and its right side is the AES key;
            // getAesKeyPair returns them in that order.
            Pair<String, String> secretKeyPair = Pair.of(aesSecretKey.getSecretKey(),aesSecretKey.getAesKey());
            SECRET_KEY_MAP.put(aesSecretKey.getTenantId(),secretKeyPair);
        });
    }

    public static Pair<String, String> getAesKeyPair(Long tenantId){
        // Returns null for a tenant that has never been loaded.
        return SECRET_KEY_MAP.get(tenantId);
    }
}
