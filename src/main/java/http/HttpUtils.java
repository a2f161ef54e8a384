package http;

/**
 * 解析服务器返回的数据
 */
public class HttpUtils {
}
