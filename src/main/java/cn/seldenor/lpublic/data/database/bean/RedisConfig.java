package cn.seldenor.lpublic.data.database.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Redis / 长链接 服务配置 (表 CONFIG)
 */
@Entity(tableName = "CONFIG")
public class RedisConfig {

    @ColumnInfo(name = "REDIS_PORT")
    private String redisPort;

    @ColumnInfo(name = "REDIS_HOST")
    private String redisHost;

    @ColumnInfo(name = "REDIS_PASSWORD")
    private String redisPassword;

    @ColumnInfo(name = "REDIS_PERFIX")
    private String redisPerfix;

    @ColumnInfo(name = "SOCKET_PORT")
    private String socketPort;

    @ColumnInfo(name = "SOCKET_HOST")
    private String socketHost;

    @PrimaryKey
    private long cid;

    public RedisConfig(long cid) {
        this.cid = cid;
    }

    public long getCid() {
        return cid;
    }

    public String getRedisPort() {
        return redisPort;
    }

    public void setRedisPort(String redisPort) {
        this.redisPort = redisPort;
    }

    public String getRedisHost() {
        return redisHost;
    }

    public void setRedisHost(String redisHost) {
        this.redisHost = redisHost;
    }

    public String getRedisPassword() {
        return redisPassword;
    }

    public void setRedisPassword(String redisPassword) {
        this.redisPassword = redisPassword;
    }

    public String getRedisPerfix() {
        return redisPerfix;
    }

    public void setRedisPerfix(String redisPerfix) {
        this.redisPerfix = redisPerfix;
    }

    public String getSocketPort() {
        return socketPort;
    }

    public void setSocketPort(String socketPort) {
        this.socketPort = socketPort;
    }

    public String getSocketHost() {
        return socketHost;
    }

    public void setSocketHost(String socketHost) {
        this.socketHost = socketHost;
    }
}
