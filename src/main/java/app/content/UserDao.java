package app.content;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

import ua.torreren.app.data.local.db.entity.UserEntity;

public interface UserDao {
    void insert(UserEntity user);

    void deleteById(long uid);

    Flow<UserEntity> getById(long uid);

    LiveData<UserEntity> observeById(long uid);
}
