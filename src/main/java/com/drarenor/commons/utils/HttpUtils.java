/*
 * Static helpers that send HTTP requests and return the response body as a string. The get, post,
 * put, patch and delete methods build a Hutool request from a URL, headers, an optional raw body
 * and form parameters, and run it synchronously. Any status they do not accept is logged and
 * turned into a BusinessException carrying the response body. getReq instead uses Apache
 * HttpClient with timeouts from Constants and returns null rather than throwing on a non-200
 * status. concatHeader copies a header map onto an Apache request, and no state is shared between
 * calls apart from the logger.
 */
package com.drarenor.commons.utils;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.drarenor.commons.common.Constants;
import com.drarenor.commons.exceptions.BusinessException;

import java.io.IOException;
import java.util.Map;
import java.util.Optional;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpUtils {
	public final static Logger logger = LoggerFactory.getLogger(HttpUtils.class);

	/**
	 * Form parameters are always attached, while the raw body is set only when param is not blank.
	 */
	public static String get(String url, String param, Map<String, Object> formParam, Map<String, String> header) {

		HttpRequest get = HttpRequest.get(url).form(formParam);
		get.addHeaders(header);

		if (StringUtils.isNotBlank(param)) {
			get.body(param);
		}
		// 20 * 1000 gives a timeout of 20000 ms, i.e. 20 seconds.
		get.timeout(20 * 1000);// milliseconds

		HttpResponse response = get.execute();
		String result = "";

		// Unlike the other verbs, a 404 counts as success here and its body is returned to the
		// caller; any other status is logged and raised as a BusinessException whose message is
		// the response body.
		if (response.getStatus() == 200 || response.getStatus() == 404) {
			result = response.body();
		} else {
			logger.error("http get url:{} response status code is not 200!response:{}", url, response.body());
			throw new BusinessException(response.body());
		}
		return result;
	}

	/**
	 * Unlike get, this sets the body unconditionally and accepts only status 200.
	 */
	public static String post(String url, String param, Map<String, Object> formParam, Map<String, String> header) {
		HttpRequest post = HttpRequest.post(url);
		post.addHeaders(header);
		post.body(param);

		post.form(formParam);
		post.timeout(20 * 1000);// milliseconds

		HttpResponse response = post.execute();
		String result = "";
		if (response.getStatus() == 200) {
			result = response.body();
		} else {
			logger.error("http post url:{} response status code is not 200!response:{}", url, response.body());
			throw new BusinessException(response.body());
		}
		return result;
	}

	/**
	 * Same as the four-argument post, except the caller supplies the timeout, which Hutool takes
	 * in milliseconds.
	 */
	public static String post(String url, String param, Map<String, Object> formParam, Map<String, String> header,
			int timeout) {
		HttpRequest post = HttpRequest.post(url);
		post.addHeaders(header);
		post.body(param);

		post.form(formParam);
		post.timeout(timeout);

		HttpResponse response = post.execute();
		String result = "";
		if (response.getStatus() == 200) {
			result = response.body();
		} else {
			logger.error("http post url:{} response status code is not 200!response:{}", url, response.body());
			throw new BusinessException(response.body());
		}
		return result;
	}

	public static String put(String url, String param, Map<String, Object> formParam, Map<String, String> header) {

		HttpRequest put = HttpRequest.put(url);
		put.addHeaders(header);
		put.body(param);

		put.form(formParam);
		put.timeout(20 * 1000);// milliseconds

		HttpResponse response = put.execute();
		String result = "";
		if (response.getStatus() == 200) {
			result = response.body();
		} else {
			logger.error("http put url:{} response status code is not 200!response:{}", url, response.body());
			throw new BusinessException(response.body());
		}
		return result;
	}

	/**
	 * Declares throws Exception, yet a non-200 status surfaces as a BusinessException just as it
	 * does for put and post.
	 */
	public static String delete(String url, String param, Map<String, Object> formParam, Map<String, String> header)
			throws Exception {

		HttpRequest delete = HttpRequest.delete(url);
		delete.addHeaders(header);
		delete.body(param);

		delete.form(formParam);
		delete.timeout(20 * 1000);// milliseconds

		HttpResponse response = delete.execute();
		String result = "";
		if (response.getStatus() == 200) {
			result = response.body();
		} else {
			logger.error("http delete url:{} response status code is not 200!response:{}", url, response.body());
			throw new BusinessException(response.body());
		}
		return result;
	}

	public static void concatHeader(Map<String, String> header, HttpRequestBase post) {
		// A null or empty map adds nothing; each entry goes through addHeader, which appends, so
		// headers already on the request with the same name are kept alongside.
		Optional.ofNullable(header).filter(i -> !i.isEmpty())
				.ifPresent(i -> i.entrySet().forEach(entry -> post.addHeader(entry.getKey(), entry.getValue())));
	}

	/**
	 * A new default client is created on every call and closed in the finally block. Returns the
	 * UTF-8 body on status 200, and null when the status differs or the response has no entity.
	 */
	public static String getReq(String url) throws IOException {
		// 创建默认客户端
		CloseableHttpClient httpclient = HttpClients.createDefault();
		try {
			// 创建get请求
			HttpGet httpget = new HttpGet(url);

			// 分别设置超时时间
			RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(Constants.HTTP_CONNECT_TIMEOUT)
					.setConnectionRequestTimeout(Constants.HTTP_CONNECTION_REQUEST_TIMEOUT).setSocketTimeout(Constants.SOCKET_TIMEOUT).setRedirectsEnabled(true)
					.build();

			// Redirects are followed; the connect, connection-request and socket timeouts all come
			// from Constants.
			httpget.setConfig(requestConfig);

			// 执行请求
			String responseContent = null;
			CloseableHttpResponse response = null;

			response = httpclient.execute(httpget);

			if (response.getStatusLine().getStatusCode() == 200) {
				HttpEntity entity = response.getEntity();
				if (entity != null) {
					responseContent = EntityUtils.toString(entity, "UTF-8");
				} else {
					logger.warn("http entity is null");

				}
			} else {
				// Only the status code is logged, and the method then returns null instead of
				// throwing.
				logger.error("http get:{} response status code is not 200!", response.getStatusLine().getStatusCode());

			}

			return responseContent;
		} finally {
			if (httpclient != null) {
				httpclient.close();
			}
		}
	}

	/**
	 * Works like put but with the PATCH verb: a 20 second timeout, and only status 200 is
	 * accepted.
	 */
	public static String patch(String url, String param, Map<String, Object> formParam, Map<String, String> header) {
		HttpRequest patch = HttpRequest.patch(url);
		patch.addHeaders(header);
		patch.body(param);

		patch.form(formParam);
		patch.timeout(20 * 1000);// milliseconds

		HttpResponse response = patch.execute();
		String result = "";
		if (response.getStatus() == 200) {
			result = response.body();
		} else {
			logger.error("http patch url:{} response status code is not 200!response:{}", url, response.body());
			throw new BusinessException(response.body());
		}
		return result;
	}

}
